package academy.reschedule3

import dbl.play.core.domain.DataResult

internal suspend fun confirmRescheduleCoroutine(
    viewModel: ProfileViewModel,
    selectedClass: ClassSession
) {
    // SUBMITTING is set before the request, and only the Error branch returns to IDLE.
    viewModel.setState { copy(status = ErrorState.SUBMITTING) }
    val courseClassId = selectedClass.classId

    when (val result = viewModel.repository.rescheduleClass(viewModel.studentId, viewModel.classId, courseClassId)) {
        is DataResult.Success -> {
            result.message?.let { viewModel.setEvent(ToastMessage(it)) }
            // Success keeps SUBMITTING, and SAVED comes after any toast.
            viewModel.setEvent(LoadedState.SAVED)
        }

        is DataResult.Error -> {
            result.message?.let { viewModel.setEvent(ToastMessage(it)) }
            viewModel.setState { copy(status = ErrorState.IDLE) }
        }
    }
}
