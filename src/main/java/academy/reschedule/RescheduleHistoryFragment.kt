/*
 * Shows one student's reschedule history as a paged list, inside a dialog, that can be filtered by
 * status. onViewCreated wires up the pull-to-refresh, the status chips and the endless scroll
 * listener, and each of them asks the view model for a page. renderState passes the state's items
 * to a RescheduleHistoryAdapter of variant 0 and uses the status to show the spinner or the empty
 * message; renderEvent shows toasts. The views exist only after onCreateView, so everything that
 * touches the binding runs from onViewCreated on.
 */
package academy.reschedule

import academy.home.ui.HomeCallback
import academy.invoice.ArgumentSupplier
import academy.invoice.ViewModelCreator
import academy.invoice.ViewModelFactory
import academy.reschedule2.Empty
import academy.reschedule2.RescheduleHistoryBinder
import adapter.ItemDiffCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.events2.AndroidUiUtils
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import common.NetworkUtils
import util.ViewFinder
import dbl.play.academy.databinding.FragmentAcademyRescheduleHistoryBinding
import work.AppUtils
import dbl.play.R

/**
 * The attendance reschedule history of one student: the twin of academy.reschedule2's screen, over
 * this package's view model and state, on the same layout.
 */
class RescheduleHistoryFragment :
    MviDialogFragment<RescheduleHistoryViewModel, RescheduleHistoryState, RescheduleHistoryEvent>() {
    /**
     * Both stay null until onViewCreated sets them, which is why every use goes through a safe
     * call.
     */
    var adapter: RescheduleHistoryAdapter? = null
    var loadMoreListener: EndlessScrollListener? = null

    val binding: FragmentAcademyRescheduleHistoryBinding by NetworkUtils.viewBinding(this, RescheduleHistoryBinder)

    /**
     * Made on first read without locking; ViewModelFactory gives this fragment as the owner of the
     * store that keeps the model.
     */
    override val viewModel: RescheduleHistoryViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator(this, ViewModelFactory(this, 7), ArgumentSupplier(6, this), 7)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(2080636954, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the layout's toolbar view to be a Toolbar, or the screen fails on
        // opening.
        val toolbar = binding.toolbarLayout.toolbar as Toolbar
        activity?.let {
            ViewFinder.setupToolbar(it, toolbar, null, true, 2)
        }
        binding.toolbarLayout.titleView.text = getString(2080768037)
        val swipeRefreshLayout = binding.refreshLayout
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_indicator)
        swipeRefreshLayout.setDistanceToTriggerSync(150)
        // A refresh resets the paging listener and reloads page 1 with the current filter.
        swipeRefreshLayout.setOnRefreshListener {
            loadMoreListener?.reset()
            viewModel.loadHistory(1, viewModel.currentState.currentFilterId)
        }
        // The first checked chip picks the status filter; no chip, or any other one, gives none.
        binding.chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            val filterId = when (checkedIds.firstOrNull()) {
                2080571416 -> 2
                2080571419 -> 1
                2080571418 -> 3
                else -> null
            }
            // A new filter always asks for page 1, and page 1 replaces the list, so rows from the
            // old filter are not mixed with the new ones.
            viewModel.loadHistory(1, filterId)
        }
        // Variant 0 makes the adapter cast every item to this package's History, the type that
        // RescheduleHistoryState.items holds.
        adapter = RescheduleHistoryAdapter(ItemDiffCallback(8), 0)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // The recycler view must already have a layout manager from the layout. The listener is
        // also stored so that a refresh can reset its paging.
        val endlessScrollListener = EndlessScrollListener(recyclerView.layoutManager!!, HomeCallback(10, this))
        recyclerView.addOnScrollListener(endlessScrollListener)
        loadMoreListener = endlessScrollListener
    }

    override fun renderEvent(event: RescheduleHistoryEvent) {
        // The cast expects a ShowToastEvent, and any other event would throw here.
        val message = (event as ShowToastEvent).message
        // Without an attached context the toast is dropped.
        context?.let {
            AppUtils.showToastWithDuration(0, it, message)
        }
    }

    /**
     * A null list leaves the rows as they are. For the first page coming back empty,
     * setEmptyStatus gives an empty list and Empty: the list is submitted and shown, and then the
     * Empty branch hides it again and shows the message.
     */
    override fun renderState(state: RescheduleHistoryState) {
        val items = state.items
        if (items != null) {
            adapter?.submitList(items)
            binding.recyclerView.visibility = View.VISIBLE
            AndroidUiUtils.hideScrollView(binding.stateLayout)
        }
        when (val status = state.status) {
            // Idle and Loading only move the spinner. Only Empty changes which of the list and the
            // state layout is visible.
            InitialState.INSTANCE -> showRefreshing(false)
            is Loading -> showRefreshing(true)
            is Empty -> {
                showRefreshing(false)
                binding.recyclerView.visibility = View.GONE
                AndroidUiUtils.showScrollView(binding.stateLayout)
                AndroidUiUtils.bindIconAndText(binding.stateLayout, 2080505959, status.message)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The empty message is hidden while a refresh runs. Stopping the spinner does not bring it
     * back; only the Empty branch does.
     */
    fun showRefreshing(refreshing: Boolean) {
        binding.refreshLayout.isRefreshing = refreshing
        if (refreshing) {
            AndroidUiUtils.hideScrollView(binding.stateLayout)
        }
    }
}
