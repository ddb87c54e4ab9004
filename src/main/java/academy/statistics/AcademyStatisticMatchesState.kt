package academy.statistics

import academy.invoice.InvoiceBinding
import app.once.UiState

data class AcademyStatisticMatchesState(
    val items: List<Match>?,
    val currentPage: Int,
    val status: InvoiceBinding
) : UiState {
    /**
     * Returns a copy with only status replaced; items and currentPage are kept.
     */
    fun withStatus(status: InvoiceBinding) = copy(status = status)

    companion object {
        /** The form the Java reducers call: [state] with [status] in place of its own. */
        @JvmStatic
        fun withStatus(state: AcademyStatisticMatchesState, status: InvoiceBinding) = state.withStatus(status)
    }
}
