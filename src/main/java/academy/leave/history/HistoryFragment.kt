/*
 * Shows leave request history in a dialog fragment as a list that supports pull-to-refresh, filter
 * chips and endless scrolling, backed by LeaveHistoryViewModel. Refreshing and changing the filter
 * both reload page 1 through viewModel.loadHistory. Refresh reuses the filter stored in
 * currentState and resets the scroll listener first. renderState replaces the adapter list when
 * items are present, and maps the status to the refresh spinner or to an empty placeholder.
 * renderEvent shows toasts.
 */
package academy.leave.history

import academy.home.ui.HomeCallback
import academy.invoice.ArgumentSupplier
import academy.invoice.ViewModelCreator
import academy.invoice.ViewModelFactory
import academy.reschedule.RescheduleHistoryAdapter
import adapter.ItemDiffCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.mvi.MviDialogFragment
import app.mvi.MviViewModel
import app.paging.EndlessScrollListener
import dbl.play.academy.R
import dbl.play.academy.databinding.FragmentAcademyLeaveRequestHistoryBinding
import extensions.setupToolbar
import app.util.viewBinding
import toast.showToast
import placeholder.bindIconAndText
import placeholder.hidden
import placeholder.visible

internal class HistoryFragment :
    MviDialogFragment<LeaveHistoryViewModel, AcademyLeaveRequestHistoryState, Toast>() {
    companion object;

    /**
     * Created on first access with no synchronisation, so it must only be read from one thread, as
     * these lifecycle callbacks are.
     */
    override val viewModel: LeaveHistoryViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator(this, ViewModelFactory(this, 9), ArgumentSupplier(8, this), 9)
    )

    private var adapter: RescheduleHistoryAdapter? = null
    private var scrollObserver: EndlessScrollListener? = null

    private val binding: FragmentAcademyLeaveRequestHistoryBinding by viewBinding(FragmentAcademyLeaveRequestHistoryBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_academy_leave_request_history, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region Toolbar
        val toolbar = binding.toolbarLayout.toolbar as Toolbar
        activity?.setupToolbar(toolbar = toolbar, showBackButton = true)
        binding.toolbarLayout.titleView.text = getString(R.string.mol_mine_reschedule)
        //endregion

        //region refreshLayout
        val refreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(R.color.orange_peel)
        refreshLayout.setDistanceToTriggerSync(150)
        // Resetting the scroll listener before loading page 1 lets endless paging start again from
        // the top, and the active filter is kept.
        refreshLayout.setOnRefreshListener {
            scrollObserver?.reset()
            viewModel.loadHistory(1, viewModel.currentState.currentFilterId)
        }
        binding.chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            val type = checkedIds.firstOrNull()?.let {
                when (it) {
                    R.id.leave_req_filter_pending -> 1
                    R.id.leave_req_filter_notice -> 2
                    R.id.leave_req_filter_attendance -> 3
                    else -> null
                }
            }
            viewModel.loadHistory(1, type)
        }
        //endregion

        //region RecyclerView
        adapter = RescheduleHistoryAdapter(ItemDiffCallback(9), 1)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        val layoutManager = recyclerView.layoutManager

        // The !! throws if the RecyclerView layout has no layout manager assigned.
        scrollObserver = EndlessScrollListener(layoutManager!!, HomeCallback(13, this))

        recyclerView.addOnScrollListener(scrollObserver!!)
        //endregion

    }

    override fun renderEvent(event: Toast) {
        context?.let { showToast(0, it, event.message) }
    }

    override fun renderState(state: AcademyLeaveRequestHistoryState) {
        state.apply {
            // Null items leave the current list as it is; a non-null list replaces it and hides
            // the empty placeholder.
            items?.also {
                adapter?.submitList(it)
                binding.recyclerView.visibility = View.VISIBLE
                binding.chipInput.hidden()
            }
        }

        // Idle stops the spinner and loading starts it. Empty hides the list and shows the
        // placeholder with its message. Any other status type falls to the else branch and throws.
        when (val p = state.status) {
            IdleState.INSTANCE -> setRefreshing(false)
            is LoadingState -> setRefreshing(true)
            is Empty -> {
                setRefreshing(false)

                binding.recyclerView.visibility = View.GONE

                binding.chipInput.apply {
                    visible()
                    bindIconAndText(R.drawable.baseline_mood_24, p.message)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun setRefreshing(refreshing: Boolean) {
        binding.refreshLayout.setRefreshing(refreshing)
        // Hides the empty placeholder while loading, so an old empty message does not stay on
        // screen under the spinner.
        if (refreshing) binding.chipInput.hidden()
    }
}
