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
) : UiState
