package academy

import academy.invoice.InvoiceBinding
import app.once.UiState

data class AcademySchedulesState(
    val items: List<Schedule>?,
    val currentPage: Int,
    val status: InvoiceBinding
) : UiState
{
    // Returns a copy with a new status, keeping the loaded items and current page.
    fun withStatus(
        status: InvoiceBinding
    ): AcademySchedulesState
    {
        val schedules = items
        return AcademySchedulesState(
            schedules,
            currentPage,
            status
        )
    }

    companion object {
        /** The form the Java reducers call: [state] with [status] in place of its own. */
        @JvmStatic
        fun withStatus(state: AcademySchedulesState, status: InvoiceBinding) = state.withStatus(status)
    }
}
