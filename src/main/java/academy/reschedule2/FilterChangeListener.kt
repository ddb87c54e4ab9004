/*
 * Turns user actions in RescheduleHistoryFragment into history reloads, always starting from page
 * 1. A chip change maps the checked chip's id to a status filter, or to none. A pull-to-refresh
 * first resets the endless-scroll listener, then reloads with the filter already held in the view
 * model state.
 */
package academy.reschedule2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.chip.ChipGroup

class FilterChangeListener(
    private val owner: RescheduleHistoryFragment
) : ChipGroup.OnCheckedStateChangeListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        // Only the first checked id is used; when no chip is checked this is null, which clears
        // the filter.
        val checkedId = checkedIds.firstOrNull()
        // Maps the checked filter chip to a status filter; no filter for any other chip.
        val filterId = when (checkedId) {
            2080571416 -> 2
            2080571419 -> 1
            2080571418 -> 3
            else -> null
        }
        owner.viewModel.loadHistory(1, filterId)
    }

    override fun onRefresh() {
        owner.loadMoreListener?.reset()
        val viewModel = owner.viewModel
        viewModel.loadHistory(1, viewModel.currentState.currentFilterId)
    }
}
