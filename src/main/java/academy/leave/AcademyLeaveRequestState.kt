/*
 * Immutable snapshot of the leave form; renderState skips any view whose nullable field is still
 * null.
 */
package academy.leave

import academy.invoice.InvoiceBinding
import app.once.UiState

data class AcademyLeaveRequestState(
    val student: Student?,
    val courses: List<Course>?,
    val availableDates: List<LeaveDate>?,
    val selectedCourse: Course?,
    val selectedDate: LeaveDate?,
    val status: InvoiceBinding,
) : UiState
