package academy.schedules

import academy.invoice.InvoiceBinding
import app.once.UiState

/** A paged list of statistic schedules: the rows loaded so far, the last page and the status. */
data class AcademyStatisticSchedulesState(
    val items: List<Any>?,
    val currentPage: Int,
    val status: InvoiceBinding
) : UiState
