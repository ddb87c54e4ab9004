/*
 * Routes the web view's page events back to ArticleFragment: page start turns the spinner on,
 * while finish, load errors and SSL errors turn it off. Link taps are always intercepted,
 * reloading web links in the same view with the article's url parameters and handing any other
 * scheme to an activity.
 */
package app.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.util.showToastWithDuration

class ArticleWebViewClient(
    private val fragment: ArticleFragment
) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.setLoading(true)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        fragment.setLoading(false)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        fragment.setLoading(false)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        fragment.run {
            if (URLUtil.isNetworkUrl(url)) {
                // Network links are loaded with the article's url parameters appended
                val urlParams = viewModel.currentState.article?.urlParams
                // When the link already has a query, every ? in the params becomes &; a link
                // ending in ?x=1 with params ?lang=en becomes ?x=1&lang=en.
                val url2 = url.plus(
                    urlParams?.run {
                        if (url.contains("?")) {
                            replace("?", "&")
                        } else {
                            this
                        }
                    } ?: ""
                )
                binding.webView.loadUrl(url2)
                // Returning true stops the WebView's own navigation, since the request was
                // reissued through loadUrl above.
                return true
            } else {
                try {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Clearing component and selector leaves resolution to intent filters rather
                    // than to a component named in the link.
                    intent.component = null
                    intent.selector = null

                    if (context?.packageManager?.resolveActivity(intent, 0x10000) != null) {
                        context?.startActivity(intent)
                    } else {
                        // When nothing resolves the parsed intent, the raw address is tried as a
                        // plain view intent.
                        val fallbackIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        context?.startActivity(fallbackIntent)
                    }
                } catch (e: Exception) {
                    // A parse error or failed launch becomes a short toast, only when the
                    // exception has a message.
                    e.message?.run msg@{
                        context?.let { showToastWithDuration(Toast.LENGTH_SHORT, it, this) }
                    }
                }
            }
        }
        return true
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // SSL errors cancel the request
        handler.cancel()
        fragment.setLoading(false)
    }
}
