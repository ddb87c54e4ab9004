/*
 * Shows the academy article list in a dialog fragment. It renders view model state into a
 * multi-view recycler adapter and shows one-off Toast events as toasts. After the view is created,
 * it sets up the toolbar, pull-to-refresh and the adapter. A refresh asks the view model to
 * rebuild the whole list from placeholders, and each rendered state stops the refresh indicator.
 */
package academy.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import app.invoices.MultiViewAdapter
import app.invoices.ReceiverDispatcher
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import app.toast.showToastWithDuration
import dbl.play.academy.R
import dbl.play.academy.databinding.FragmentAcademyArticlesBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.viewBinding as bindView
import util.ViewFinder.setupToolbar

class ArticlesFragment : MviDialogFragment<AcademyArticlesViewModel, AcademyArticlesState, Toast>() {
    override val viewModel: AcademyArticlesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The owner is this fragment, so the view model lives as long as this fragment rather than
        // the activity.
        getViewModel<AcademyArticlesViewModel>(ownerProducer = { this@ArticlesFragment })
    }
    private val binding by bindView(FragmentAcademyArticlesBinding::bind)
    private var adapter: MultiViewAdapter? = null
    lateinit var scrollListener: EndlessScrollListener
    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_academy_articles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbarLayout.toolbar as Toolbar
        setupToolbar(requireActivity(), toolbar, null, true, 2)
        binding.toolbarLayout.titleView.text = getString(R.string.tv_title_school_news)
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.colorPrimaryAcademy)
            setOnRefreshListener {
                viewModel.loadArticles()
            }
        }
        adapter = MultiViewAdapter(6, ReceiverDispatcher(6, this))
        binding.recyclerView.apply {
            adapter = this@ArticlesFragment.adapter
            // The recycler must already have a layout manager at this point, or the !! throws.
            scrollListener = EndlessScrollListener(layoutManager!!) { }
            addOnScrollListener(scrollListener)
        }
    }

    private fun navigateToArticle(article: Article) {
        findNavController().navigate(
            AcademyArticlesFragmentDirections.actionAcademyArticlesFragmentToAcademyArticleDetailsFragment(
                article.id
            )
        )
    }

    override fun renderState(state: AcademyArticlesState) {
        // A null list leaves the adapter's current rows as they are, but the refresh indicator is
        // still cleared.
        state.items?.let { adapter?.submitList(it) }
        binding.refreshLayout.isRefreshing = false
    }

    override fun renderEvent(event: Toast) {
        // Skips the toast when the fragment is no longer attached to a context.
        context?.also { context ->
            showToastWithDuration(0, context, event.message)
        }
    }
}
