package app.ticket

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ticket.load.DistributorHistoryFragment
import app.ticket.load.DistributorHistoryState

/** Pulling the distributor's history down loads its first page again, with the current search. */
class RefreshListener(
    private val fragment: DistributorHistoryFragment,
    private val kind: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val viewModel = fragment.viewModel
        viewModel.submitInput(1, (viewModel.currentState as DistributorHistoryState).keyword)
    }
}
