/*
 * Immutable state for the student-of-the-month detail screen, made of optional header detail, an
 * optional student list and a status value; withStatus copies an existing state and replaces only
 * its status.
 */
package academy.sotm.detail

import academy.invoice.InvoiceBinding
import app.once.UiState

public data class AcademySotmDetailState(
    val detail: Detail?,
    val students: List<Student>?,
    val status: InvoiceBinding
) : UiState {
    companion object {
        /**
         * Detail and students are carried over as they are, so a status change never clears data
         * that is already loaded.
         */
        fun withStatus(state: AcademySotmDetailState, status: InvoiceBinding): AcademySotmDetailState {
            return AcademySotmDetailState(
                detail = state.detail,
                students = state.students,
                status = status
            )
        }
    }
}
