package dbl.play.ui.payment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import app.base.WebViewClientAdapter
import app.callback2.MediaDownloadUtils
import deeplink.DeepLinkRouter
import deeplink.NavigationTargetProvider
import app.ui.binding3.WebViewBinding
import app.util2.AppUtils

class PaymentWebviewActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { WebViewBinding.inflate(layoutInflater) }
    var progressDialog: ProgressDialog? = null

    // hosts whose app links go to the deep link router
    private val allowedHosts by lazy {
        listOf(
            "shop.example"
        )
    }

    // URLs starting with one of these prefixes are opened outside the webview
    private val allowedPrefixes by lazy {
        listOf(
            NavigationTargetProvider.PRIVACY_POLICY_URL,
            NavigationTargetProvider.REFUND_POLICY_URL,
            NavigationTargetProvider.TC_URL
        )
    }

    /**
     * Returns true when the URL was handled here and must not load in the webview. Returns false
     * to load it in place.
     */
    fun shouldOverrideUrl(uri: Uri): Boolean {
        // If host matches allowedHosts and the path points into the app -> route as deep link
        if (allowedHosts.contains(uri.host) && uri.path?.contains("/app") == true) {
            DeepLinkRouter.route(this, uri)
            finish()
            return true
        }

        // If URL starts with any allowed prefix -> open it outside the webview
        val hasPrefix = allowedPrefixes.any { uri.toString().startsWith(it) }

        // Otherwise, if scheme is http or https -> load inside webview
        return if (!hasPrefix && uri.scheme?.startsWith("http") == true) {
            false
        } else {
            // hand the url to another app
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                // The screen closes only after another activity accepted the URL.
                finish()
            } catch (e: ActivityNotFoundException) {
                // fallback
                MediaDownloadUtils.openUrl(this@PaymentWebviewActivity, uri.toString())
            } catch (e: Exception) {
                AppUtils.showToastWithDuration(0, this@PaymentWebviewActivity, "Something went wrong in opening the url")
            }
            true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding.webView) {
            webViewClient = WebViewClientAdapter(this@PaymentWebviewActivity, 2)
            with(settings) {
                loadsImagesAutomatically = true
                javaScriptEnabled = true
            }
        }
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        // Without a "url" extra, nothing is loaded.
        val url = intent.getStringExtra("url") ?: return
        if (!shouldOverrideUrl(url.toUri())) {
            binding.webView.loadUrl(url)
        } else finish()
    }

    override fun onDestroy() {
        progressDialog?.dismiss()
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        /** Loads the payment page [uri]. */
        @JvmStatic
        fun createIntent(context: Context, uri: Uri): Intent =
            Intent(context, PaymentWebviewActivity::class.java).putExtra("url", uri.toString())
    }
}
