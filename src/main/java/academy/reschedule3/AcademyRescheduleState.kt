/*
 * Reschedule screen state: current class, alternative sessions, chosen session and submit status.
 */
package academy.reschedule3

import app.once.UiState
import academy.invoice.InvoiceBinding

data class AcademyRescheduleState(
    val classRoom: ClassRoom?,
    val availableClasses: List<ClassSession>?,
    val currentSelectedClass: ClassSession?,
    val status: InvoiceBinding
) : UiState
