package academy.leave

import dbl.play.core.domain.DataResult

suspend fun submitTicket(viewModel: LeaveViewModel, ticket: LeaveDate, reason: String) {

    viewModel.setState { copy(isSubmitting = true) }

    // With no selected course, the function returns before any request or event.
    val course = viewModel.currentState.selectedCourse ?: return

    when (val result = viewModel.repository.submitLeave(
        viewModel.studentId, course.courseId, ticket.dateId, ticket.startDate, ticket.endDate, reason)) {

        is DataResult.Success -> {

            viewModel.setState { copy(isSubmitting = false) }
            // A missing message skips only the toast; LeaveSubmitted is still emitted afterwards.
            result.message?.let {
                viewModel.setEvent(ShowToastEvent(it))
            }
            viewModel.setEvent(ViewEvent.LeaveSubmitted)
        }
        is DataResult.Error -> {
            viewModel.setState { copy(isSubmitting = false) }
            result.message?.let {
                viewModel.setEvent(ShowToastEvent(it))
            }
        }
    }
}
