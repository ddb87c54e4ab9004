/*
 * Immutable UI state for the measurement sheet: the student, loaded measurements, the selected
 * measurement and load status.
 */
package academy.measurement

import academy.invoice.InvoiceBinding
import app.once.UiState

data class AcademyMeasurementsState(
    val student: Student,
    val measurements: List<Measurement>?,
    val selectedMeasurement: Measurement?,
    val status: InvoiceBinding
) : UiState
