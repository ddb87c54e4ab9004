/*
 * Screen state for the leave request history: loaded rows, active filter, current page and load
 * status.
 */
package academy.leave.history

import academy.invoice.InvoiceBinding
import app.once.UiState

internal data class AcademyLeaveRequestHistoryState(
    val items: List<History>?,
    val currentFilterId: Int?,
    val currentPage: Int,
    val status: InvoiceBinding
) : UiState
