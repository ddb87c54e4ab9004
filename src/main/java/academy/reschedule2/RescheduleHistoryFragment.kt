/*
 * A dialog fragment that shows reschedule history as a paged list, with filter chips and
 * pull-to-refresh. onViewCreated sets up the toolbar, connects the refresh layout and the chip
 * group to their own FilterChangeListener instances, and attaches the adapter and the
 * endless-scroll listener; those listeners call back into viewModel and loadMoreListener. The MVI
 * base class delivers states to renderState, which submits items and chooses between the
 * refreshing and empty-state displays, and delivers one-off Toast events to renderEvent.
 */
package academy.reschedule2

import academy.home.ui.HomeCallback
import academy.invoice.ArgumentSupplier
import academy.invoice.ViewModelCreator
import academy.invoice.ViewModelFactory
import academy.reschedule.RescheduleHistoryAdapter
import adapter.ItemDiffCallback
import app.events2.AndroidUiUtils
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import common.NetworkUtils
import util.ViewFinder
import dbl.play.academy.databinding.FragmentAcademyRescheduleHistoryBinding
import work.AppUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

class RescheduleHistoryFragment : MviDialogFragment<RescheduleHistoryViewModel, AcademyRescheduleHistoryState, Toast>() {
    /**
     * Both stay null until onViewCreated runs, which is why FilterChangeListener reads
     * loadMoreListener with a safe call.
     */
    var adapter: RescheduleHistoryAdapter? = null
    var loadMoreListener: EndlessScrollListener? = null

    /**
     * RescheduleHistoryBinder builds this binding from the root view that onCreateView inflated.
     */
    val binding: FragmentAcademyRescheduleHistoryBinding by NetworkUtils.viewBinding(this, RescheduleHistoryBinder)

    /**
     * The view model is created on first access without locking, so it must first be read on one
     * thread, such as the main thread that runs the UI callbacks.
     */
    override val viewModel: RescheduleHistoryViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator(this, ViewModelFactory(this, 16), ArgumentSupplier(13, this), 15)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without attaching it to the container; the binder then looks up
        // every child inside this root.
        return inflater.inflate(2080636954, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding
        val toolbar = viewBinding.toolbarLayout.toolbar as Toolbar
        activity?.let {
            ViewFinder.setupToolbar(it, toolbar, null, true, 2)
        }
        viewBinding.toolbarLayout.titleView.text = getString(2080768037)
        val swipeRefreshLayout = binding.refreshLayout
        swipeRefreshLayout.setColorSchemeResources(2131099730)
        swipeRefreshLayout.setDistanceToTriggerSync(150)
        // The refresh layout and the chip group get separate listener instances, but each holds
        // only this fragment, so they act on the same view model.
        swipeRefreshLayout.setOnRefreshListener(FilterChangeListener(this))
        binding.chipGroup.setOnCheckedStateChangeListener(FilterChangeListener(this))
        adapter = RescheduleHistoryAdapter(ItemDiffCallback(13), 2)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // This throws if the layout gives the list no layout manager, which EndlessScrollListener
        // needs to track scroll position.
        val layoutManager = recyclerView.layoutManager!!
        val endlessScrollListener = EndlessScrollListener(layoutManager, HomeCallback(20, this))
        recyclerView.addOnScrollListener(endlessScrollListener)
        loadMoreListener = endlessScrollListener
    }

    override fun renderEvent(event: Toast) {
        context?.let {
            AppUtils.showToastWithDuration(0, it, event.message)
        }
    }

    override fun renderState(state: AcademyRescheduleHistoryState) {
        val items = state.items
        // A null list leaves the current rows and their visibility alone, while any non-null list,
        // even an empty one, shows the list and hides the state layout.
        if (items != null) {
            adapter?.submitList(items)
            val viewBinding = binding
            viewBinding.recyclerView.visibility = View.VISIBLE
            AndroidUiUtils.hideScrollView(viewBinding.stateLayout)
        }
        // The status is handled after the items, so an Empty status can hide the list again in the
        // same pass.
        when (val status = state.status) {
            EmptyState.instance -> showRefreshing(false)
            is LoadingState -> showRefreshing(true)
            is Empty -> {
                showRefreshing(false)
                val viewBinding = binding
                viewBinding.recyclerView.visibility = View.GONE
                val stateLayout = viewBinding.stateLayout
                AndroidUiUtils.showScrollView(stateLayout)
                AndroidUiUtils.bindIconAndText(stateLayout, 2080505959, status.message)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun showRefreshing(refreshing: Boolean) {
        val viewBinding = binding
        viewBinding.refreshLayout.isRefreshing = refreshing
        // Refreshing hides the state layout, but stopping does not show it again; only an Empty
        // status does that.
        if (refreshing) {
            AndroidUiUtils.hideScrollView(viewBinding.stateLayout)
        }
    }

    companion object
}
