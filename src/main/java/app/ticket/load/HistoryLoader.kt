/*
 * Fetches one page of plain history through the repository and turns each response into a
 * UserItem. An error goes to reportError along with the page, while a success is handled by page
 * number and list size.
 */
package app.ticket.load

import app.ticket.StateReducerSwitch
import app.util.formatDate
import dbl.play.core.domain.DataResult
import dbl.play.ticket.data.remote.model.DistributorHistoryResponse

/**
 * Loads one page of buyer history and updates the state.
 */
internal suspend fun LoadChapterViewModel.loadHistory(page: Int, keyword: CharSequence?) {
    when (
        val result = repository.searchTickets(itemId, sourceId, page, keyword)
    ) {
        is DataResult.Error -> {
            LoadChapterViewModel.reportError(this, result, page)
        }
        is DataResult.Success -> {
            // A null data list ends the call with no state change.
            val items = (result.data as List<DistributorHistoryResponse>?) ?: return
            // An empty first page means there is no history at all, while an empty later page only
            // means the end has been reached.
            if (items.isEmpty() && page == 1) {
                setState(SuccessMessageMapper(result, 1))
            } else {
                if (items.isNotEmpty()) {
                    // Dates are reformatted to day, full month name and year, and the !! throws if
                    // formatDate returns null.
                    val userItems: List<UserItem> =
                        items.map { item ->
                            UserItem(
                                id = item.id,
                                recipient = item.user.name,
                                date = formatDate(item.createdAt, item.dateFormat, "dd MMMM yyyy")!!
                            )
                        }
                    setState(HistoryListReducer(page, userItems.toMutableList<Any>()))
                } else {
                    setState(StateReducerSwitch(6))
                }
            }
        }
    }
}
