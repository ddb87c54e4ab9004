package academy.sotm.detail

import academy.invoice.InvoiceBinding

public data class AcademySotmDetailState(
    val detail: Detail?,
    val students: List<Student>?,
    val status: InvoiceBinding
) {
    companion object {
        /**
         * Same as copy(status = status): keeps detail and students and replaces only status.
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
