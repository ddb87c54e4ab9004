/*
 * Fetches one page of history grouped by QR code and flattens it into one list: a LabelItem for
 * each code, followed by a UserItem for each of its buyers. The mixed list goes to
 * HistoryListReducer, so the adapter receives both kinds of item in order.
 */
package app.ticket.load

import app.ticket.StateReducerSwitch
import app.util.formatDate
import dbl.play.core.domain.DataResult
import dbl.play.ticket.data.remote.model.DistributorQrHistoryResponse

/**
 * Loads one page of history grouped by QR code: a label per code followed by its buyers.
 */
internal suspend fun LoadChapterViewModel.loadQrHistory(page: Int, keyword: CharSequence?) {
    when (
        val result = repository.fetchTicketHistory(itemId, sourceId, page, keyword)
    ) {
        is DataResult.Error -> {
            LoadChapterViewModel.reportError(this, result, page)
        }
        is DataResult.Success -> {
            val items = (result.data as List<DistributorQrHistoryResponse>?) ?: return
            // An empty first page shows the server's empty message, while an empty later page goes
            // to a different reducer.
            if (items.isEmpty() && page == 1) {
                setState(SuccessMessageMapper(result, 0))
            } else {
                if (items.isNotEmpty()) {
                    // For example, code A with 2 buyers and code B with none give four entries:
                    // label A, two users, then label B.
                    val itemsToDisplay: MutableList<Any> = mutableListOf()
                    items.forEach { item ->
                        itemsToDisplay.add(LabelItem(label = "QR Code ${item.qrCode}"))

                        val userItems: List<UserItem> =
                            item.buyer.map { buyer ->
                                UserItem(
                                    id = buyer.id,
                                    recipient = buyer.user.name,
                                    date = formatDate(buyer.createdAt, buyer.dateFormat, "dd MMMM yyyy")!!
                                )
                            }
                        itemsToDisplay.addAll(userItems)
                    }
                    // Page 1 replaces the list with these entries, and later pages append them
                    // after what is already shown.
                    setState(HistoryListReducer(page, itemsToDisplay))
                } else {
                    setState(StateReducerSwitch(5))
                }
            }
        }
    }
}
