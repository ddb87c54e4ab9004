package app.util

import android.content.Context
import android.util.Log
import app.permissions.MediaRequester
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.gun0912.tedpermission.TedPermissionResult
import gun0912.tedimagepicker.builder.TedImagePicker
import io.reactivex.functions.Consumer
import ui.options.MediaType

/**
 * Kind 8 is told whether a pending purchase (arg) of the billing worker (target) was acknowledged.
 * Kind 24 gets the answer to the media permission request (target, from the context in arg):
 * once granted, the picker opens with the request's title and media type, and the picked item goes
 * to the request's callback. It is handed on as a wf.a_2, whose e(value) is accept(value).
 */
class RefreshListener(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) :
    AcknowledgePurchaseResponseListener, Consumer<Any?>, wf.a_2 {

    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w("BillingWorker", "Acknowledging $arg failed (${result.responseCode}): ${result.debugMessage}")
        }
    }

    override fun accept(value: Any?) {
        if (kind == 24 && (value as TedPermissionResult).isGranted) {
            val requester = target as MediaRequester
            val picker = TedImagePicker.with(arg as Context)
            // The picker takes images or videos, not both: only a video request opens it on videos.
            if (requester.mediaType == MediaType.VIDEO) picker.video() else picker.image()
            requester.title?.let { picker.title(it) }
            picker.start { uri -> requester.callback?.onUriSelected(uri) }
        }
    }

    override fun e(value: Any?) = accept(value)

    /**
     * Called on every strong shake; no action is bound to a shake.
     */
    fun onShake() {}
}
