package academy.attendance

import academy.invoice.InvoiceBinding
import academy.invoice.ListItem
import app.once.UiState

/**
 * Both schedule lists are filled from the same load. schedules is the one rendered.
 */
data class AcademyAttendanceState(
    val filters: List<FilterOption>?,
    val currentFilter: FilterOption?,

    val summaries: AttendanceSummaries?,
    val currentSummary: ListItem?,

    val originalSchedules: List<Schedule>?,
    val schedules: List<Schedule>?,

    val status: InvoiceBinding,
) : UiState
