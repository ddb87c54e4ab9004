package reports

import academy.invoice.InvoiceBinding
import app.once.UiState

/**
 * A null items list keeps the previously shown list in renderState.
 */
data class AcademyReportsState(
    val items: List<Report>?,
    val currentPage: Int,
    val status: InvoiceBinding
) : UiState
