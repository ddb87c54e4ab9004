/*
 * Shows a school's news in a list with pull-to-refresh and endless scrolling, sending load intents
 * to the view model and drawing the state and events it emits. The view model is keyed by the
 * school id from the fragment arguments. Scrolling and refreshing only send intents; the list,
 * spinner and empty screen change only in renderState.
 */
package app.schoolnews

import adapters.NewsSchoolDetailAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvi.MviDialogFragment
import app.util.viewBinding
import databinding.FragmentListBinding
import dbl.play.R
import dbl.play.model.news.News
import dbl.play.ui.news.detail.NewsWebViewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.paging.EndlessScrollListener
import util.showToastWithDuration

class SchoolNewsFragment : MviDialogFragment<SchoolNewsViewModel, SchoolNewsState, Toast2>() {

    private val binding by viewBinding(FragmentListBinding::bind)

    val viewModelLazy = viewModel<SchoolNewsViewModel> {
        // requireArguments throws when there are no arguments; a missing id reads as 0.
        parametersOf(requireArguments().getLong("school_id"))
    }
    override val viewModel: SchoolNewsViewModel get() = viewModelLazy.value
    private val adapter by lazy { NewsSchoolDetailAdapter(this) }
    var scrollListener: EndlessScrollListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        val endless = EndlessScrollListener(
            binding.recyclerView.layoutManager as LinearLayoutManager
        ) {
            // Requests the page after the one the listener reports.
            viewModel.sendIntent(SchoolNewsIntent.LoadNewsIntent(it + 1))
        }
        binding.recyclerView.addOnScrollListener(endless)
        scrollListener = endless

        binding.swipeRefresh.setOnRefreshListener {
            // Page 1 replaces the whole list when it arrives.
            viewModel.sendIntent(SchoolNewsIntent.LoadNewsIntent(1))
        }
    }

    fun onItemClick(news: News) {
        // Opens the article in the web view screen, passing a fixed source label.
        startActivity(NewsWebViewActivity.intentForNews(requireContext(), news, "School Profile"))
    }

    override fun renderEvent(event: Toast2) {
        // Skipped when the fragment is detached and has no context.
        context?.let { showToastWithDuration(0, it, event.message) }
    }

    override fun renderState(state: SchoolNewsState) {
        // A null list leaves the adapter and visibility as they were.
        state.news?.let {
            adapter.submitList(it)
            binding.recyclerView.isVisible = true
            binding.emptyLayout.root.isVisible = false
        }
        when (val status = state.status) {
            is Empty -> {
                binding.swipeRefresh.isRefreshing = false

                // This runs after the list branch, so Empty hides the list even when news is
                // present.
                binding.recyclerView.isVisible = false
                binding.emptyLayout.root.isVisible = true
                binding.emptyLayout.content.setImageResource(R.drawable.ic_alert_empty)
                binding.emptyLayout.footer.text = status.message ?: ""
            }

            is Loading -> binding.swipeRefresh.isRefreshing = true
            is Normal -> {
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

}
