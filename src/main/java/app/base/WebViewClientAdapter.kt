package app.base

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import dbl.play.R
import dbl.play.ui.payment.PaymentWebviewActivity

/**
 * WebViewClient of a web screen; kind says which. Kind 2 is PaymentWebviewActivity: the activity
 * decides which links leave the page, and its progress dialog shows while a page loads.
 */
class WebViewClientAdapter(private val target: Any, private val kind: Int) : WebViewClient() {

    private val activity: PaymentWebviewActivity
        get() = target as PaymentWebviewActivity

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return activity.shouldOverrideUrl(request.url)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val activity = activity
        if (activity.isFinishing) return
        val dialog = activity.progressDialog ?: ProgressDialog(activity).also {
            it.setMessage(activity.getString(R.string.loadingText))
            activity.progressDialog = it
        }
        dialog.show()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        activity.progressDialog?.dismiss()
    }
}
