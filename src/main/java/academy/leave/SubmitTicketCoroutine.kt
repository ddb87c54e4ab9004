/*
 * Submits a leave request for the selected course with the given dates and reason, marking the
 * state as submitting while the repository call runs. Success shows any message and clears the
 * input. An error only shows the message.
 */
package academy.leave

import dbl.play.core.domain.DataResult

suspend fun submitTicket(viewModel: LeaveViewModel, ticket: LeaveDate, reason: String) {

    viewModel.setState { copy(status = LeaveRequestStatus.SUBMITTING) }

    // No request is sent when no course is selected.
    val course = viewModel.currentState.selectedCourse ?: return

    when (val result = viewModel.repository.submitLeave(
        viewModel.studentId, course.courseId, ticket.dateId, ticket.startDate, ticket.endDate, reason)) {

        is DataResult.Success -> {

            viewModel.setState { copy(status = LeaveRequestStatus.IDLE) }
            // A missing message skips only the toast; ClearInput is still emitted afterwards.
            result.message?.let {
                viewModel.setEvent(Toast(it))
            }
            viewModel.setEvent(ClearInput)
        }
        is DataResult.Error -> {
            // Input is kept on error, as ClearInput is not emitted here.
            viewModel.setState { copy(status = LeaveRequestStatus.IDLE) }
            result.message?.let {
                viewModel.setEvent(Toast(it))
            }
        }
    }
}
