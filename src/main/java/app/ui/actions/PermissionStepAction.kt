package app.ui.actions

import android.os.Build
import app.dispatch3.PurchaseRequest
import app.dispatch3.PurchasesResult
import com.permissionx.guolindev.PermissionX

/**
 * One step of a permission request; [kind] names the step and [nextStep] the one after it. The
 * first step's [start] hands the whole request to PermissionX, which runs every step in its own
 * order, and [finish] ends the request with its results.
 */
class PermissionStepAction(val chain: PermissionRequestBuilder, val kind: Int) {
    var nextStep: PermissionStepAction? = null
    val explainScope = PurchasesResult()
    val forwardScope = PurchaseRequest()

    fun start() {
        val activity = chain.activity()
        val fragment = chain.fragment
        val mediator = if (fragment != null) PermissionX.init(fragment) else PermissionX.init(activity)
        val request = mediator.permissions((chain.normalPermissions + chain.specialPermissions).filterNotNull())
        val ok = activity.getString(android.R.string.ok)
        chain.rationaleText?.let { rationale ->
            request.onExplainRequestReason { scope, deniedList -> scope.showRequestReasonDialog(deniedList, rationale.text, ok) }
        }
        chain.secondRationaleText?.let { rationale ->
            request.onForwardToSettings { scope, deniedList -> scope.showForwardToSettingsDialog(deniedList, rationale.text, ok) }
        }
        request.request { _, grantedList, deniedList ->
            chain.grantedPermissions.addAll(grantedList)
            chain.deniedPermissions.addAll(deniedList)
            finish()
        }
    }

    fun finish() {
        // The orientation that the caller locked for the prompts is given back (it is not locked
        // on API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            chain.activity().requestedOrientation = chain.originalOrientation
        }
        val granted = ArrayList(chain.grantedPermissions)
        val denied = ArrayList(chain.deniedPermissions + chain.permanentDeniedPermissions)
        chain.requestCallback?.onResult(denied.isEmpty(), granted, denied)
    }
}
