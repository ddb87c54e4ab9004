package academy.physicaldev

import app.once.UiState
import academy.invoice.InvoiceBinding
import reports.ReportItem

/**
 * Null items leave the adapter untouched; currentPage is the last page merged.
 */
data class PhysicalDevState(
    val items: List<ReportItem>?,
    val currentPage: Int,
    val status: InvoiceBinding) : UiState {
    override fun toString(): String =
        "AcademyPhysicalDevsState(items=$items, currentPage=$currentPage, status=$status)"

    companion object {
        /** [state] with [status] in place of its own; the form the Java reducers call. */
        @JvmStatic
        fun copyWith(state: PhysicalDevState, status: InvoiceBinding) = state.copy(status = status)
    }
}
