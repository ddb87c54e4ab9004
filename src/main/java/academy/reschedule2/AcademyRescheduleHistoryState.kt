package academy.reschedule2

import academy.invoice.InvoiceBinding
import app.once.UiState

/**
 * Items are null, not empty, until a page has loaded for the current filter.
 */
data class AcademyRescheduleHistoryState(
    val items: List<History>?,
    val currentFilterId: Int?,
    val currentPage: Int,
    val status: InvoiceBinding
) : UiState {
    /** Page 1 replaces the items and a later page adds to them; the list then stops loading. */
    fun copyItemList(page: Int, newItems: List<History>): AcademyRescheduleHistoryState =
        copy(items = if (page == 1) newItems else items.orEmpty() + newItems, currentPage = page, status = EmptyState.instance)
}
