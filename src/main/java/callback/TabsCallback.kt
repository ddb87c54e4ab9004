package callback

import android.net.Uri
import android.os.Bundle
import android.support.customtabs.ICustomTabsCallback
import tabs.AttendanceFilter

/**
 * The callback a Custom Tabs session is opened with, for prefetching only: the events the
 * browser reports are not needed, so none is acted on. It is the local binder that
 * CustomTabsServiceProxy hands to the service.
 */
class TabsCallback : AttendanceFilter(), ICustomTabsCallback {
    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {}

    override fun extraCallback(callbackName: String?, args: Bundle?) {}

    override fun extraCallbackWithResult(callbackName: String?, args: Bundle?): Bundle? = null

    override fun onMessageChannelReady(extras: Bundle?) {}

    override fun onPostMessage(message: String?, extras: Bundle?) {}

    override fun onRelationshipValidationResult(relation: Int, requestedOrigin: Uri?, result: Boolean, extras: Bundle?) {}

    override fun onActivityResized(height: Int, width: Int, extras: Bundle?) {}

    override fun onWarmupCompleted(extras: Bundle?) {}

    override fun onActivityLayout(left: Int, top: Int, right: Int, bottom: Int, state: Int, extras: Bundle?) {}

    override fun onMinimized(extras: Bundle?) {}

    override fun onUnminimized(extras: Bundle?) {}
}
