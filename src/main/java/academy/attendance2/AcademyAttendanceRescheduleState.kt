/*
 * Immutable snapshot of the reschedule sheet: class details, selectable date range, class options,
 * current choices and loading status.
 */
package academy.attendance2

import academy.invoice.InvoiceBinding
import app.once.UiState

data class AcademyAttendanceRescheduleState(
    val classRoom: ClassRoom?,
    val availableDates: AddressSavedEvent?,
    val availableClasses: List<ClassSlot>?,
    val currentSelectedDate: Long?,
    val currentSelectedClass: ClassSlot?,
    val status: InvoiceBinding
) : UiState
