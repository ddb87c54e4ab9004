/*
 * Shows one article in a WebView inside a dialog fragment, driven by the view model's states and
 * events. onViewCreated must run before renderState, since it wires the toolbar, menu, spinner and
 * web view clients through the binding. Each rendered state loads the article's address and sets
 * the spinner from the status, while ArticleWebViewClient also calls setLoading from page
 * callbacks, so both paths toggle the same spinner.
 */
package app.web

import academy.invoice.ArgumentSupplier
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import app.mvi.MviDialogFragment
import app.util.showToastWithDuration
import app.util2.setupToolbar
import app.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

class ArticleFragment : MviDialogFragment<EventDetailViewModel, ArticleState, Toast2>() {

    val binding by viewBinding(ArticleBinder.BINDER)

    override val viewModel: EventDetailViewModel by viewModel { ArgumentSupplier(20, this).invoke() as ParametersHolder }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(2080636939, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            (toolbarLayout.toolbar as Toolbar).run {
                activity?.setupToolbar(this, showBackButton = true)
                toolbarLayout.titleView.setText(getString(2080768001))
                // Tied to the view lifecycle, so the share menu is offered only while the view is
                // resumed and is dropped when the view is destroyed.
                activity?.addMenuProvider(ArticleMenuProvider(this@ArticleFragment), viewLifecycleOwner, Lifecycle.State.RESUMED)
            }
        }

        binding.refreshLayout.run {
            setColorSchemeResources(2131099730)
            // Pull-to-refresh is turned off; the layout is used only for its spinner.
            isEnabled = false
        }

        binding.webView.run {
            settings.apply {
                javaScriptEnabled = false
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            webChromeClient = VideoPosterChromeClient()
            webViewClient = ArticleWebViewClient(this@ArticleFragment)
        }
    }

    override fun renderState(state: ArticleState) {
        state.article?.run {
            // Loads on every state carrying an article; urlParams is appended as-is, so an address
            // ending in /a with params ?lang=en loads .../a?lang=en.
            binding.webView.loadUrl("$url${urlParams ?: ""}")
        }
        when (state.status) {
            ArticleStatus.DEFAULT -> setLoading(false)
            ArticleStatus.EMPTY -> setLoading(true)
        }
    }

    override fun renderEvent(event: Toast2) {
        // Skipped when the fragment is not attached to a context.
        context?.let { showToastWithDuration(Toast.LENGTH_SHORT, it, event.message) }
    }

    fun setLoading(loading: Boolean) {
        binding.refreshLayout.isRefreshing = loading
    }

    companion object
}
