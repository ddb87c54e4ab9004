package testsupport

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The device's web view (robolectric.properties names it as the shadow of WebView): Robolectric's, whose engine is an
 * empty stand-in, with what a phone's engine does for the app: the view takes the frame that its layout gives it, and
 * a page that it is asked to load starts and finishes loading after the call, which its client hears. It draws no page.
 */
@Implements(WebView::class)
class DeviceWebView : ShadowWebView() {
    @RealObject
    private lateinit var view: WebView

    // As a phone's engine does, through the access to the view's own layout that WebView hands its engine.
    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean = ReflectionHelpers.callInstanceMethod(
        ReflectionHelpers.callConstructor(WebView.PrivateAccess::class.java, ClassParameter.from(WebView::class.java, view)),
        "super_setFrame", *listOf(left, top, right, bottom).map { ClassParameter.from(Int::class.java, it) }.toTypedArray())

    @Implementation
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        Handler(Looper.getMainLooper()).post {
            webViewClient?.onPageStarted(view, url, null)
            webViewClient?.onPageFinished(view, url)
        }
    }
}
