package app.ui.actions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dispatch3.PurchaseRequest
import app.dispatch3.PurchasesResult
import app.rationale.RationaleText
import com.permissionx.guolindev.callback.RequestCallback

/**
 * What one permission request carries: the host, the permissions asked for, the rationale texts and
 * the callback, and the sets that the results are sorted into. PermissionX runs the request itself
 * (see [PermissionStepAction]).
 */
class PermissionRequestBuilder {
    lateinit var activity: FragmentActivity
    var fragment: Fragment? = null
    var normalPermissions: MutableSet<String?> = LinkedHashSet()
    var specialPermissions: MutableSet<String?> = LinkedHashSet()
    var rationaleText: RationaleText? = null
    var secondRationaleText: RationaleText? = null
    var requestCallback: RequestCallback? = null

    /** The requested orientation before the request locked it; -1 while it is not saved. */
    var originalOrientation = -1
    var grantedPermissions: MutableSet<String> = LinkedHashSet()
    var deniedPermissions: MutableSet<String> = LinkedHashSet()
    var permanentDeniedPermissions: MutableSet<String> = LinkedHashSet()
    var temporarilyDeniedPermissions: MutableSet<String> = LinkedHashSet()
    var forwardedPermissions: MutableSet<String> = LinkedHashSet()
    var skippedPermissions: MutableSet<String> = LinkedHashSet()

    /** Permanent denials kept from an explain round for the next forward-to-settings round. */
    val forwardPendingPermissions: MutableSet<String> = LinkedHashSet()
    var explainReasonCallback: ExplainReasonCallback? = null
    var forwardToSettingsCallback: ForwardToSettingsCallback? = null

    /** Holds the request open after a callback has run, for one round. */
    var deferFinish = false

    /** The permissions that the runtime dialog is asked for. */
    val requestedPermissions: Set<String?>
        get() = normalPermissions

    fun activity(): FragmentActivity = activity

    fun interface ExplainReasonCallback {
        fun onExplainReason(scope: PurchasesResult, deniedList: List<String>)
    }

    fun interface ForwardToSettingsCallback {
        fun onForwardToSettings(scope: PurchaseRequest, deniedList: List<String>)
    }
}
