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
) : UiState {

    fun withStatus(status: InvoiceBinding): AcademyReportsState = copy(status = status)

    companion object {
        @JvmStatic
        fun withStatus(state: AcademyReportsState, status: InvoiceBinding): AcademyReportsState = state.withStatus(status)
    }
}

/** The reports list's state under the name that the reducers use. */
typealias ReportsState = AcademyReportsState
