/*
 * Holds everything the attendance screen renders. Null fields mean not yet loaded, and status
 * starts as Loading.
 */
package academy.attendance

import academy.invoice.InvoiceBinding
import academy.invoice.ListItem
import app.once.UiState

data class AcademyAttendanceState(
    val filters: List<FilterOption>? = null,
    val currentFilter: FilterOption? = null,

    val summaries: AttendanceSummaries? = null,
    val currentSummary: ListItem? = null,

    val originalSchedules: List<Schedule>? = null,
    val schedules: List<Schedule>? = null,

    val status: InvoiceBinding = AttendanceDestinations.Loading,
) : UiState
