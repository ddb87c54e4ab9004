package academy.reschedule3

import dbl.play.core.domain.DataResult
import ui.ScreenStatus

internal suspend fun confirmRescheduleCoroutine(
    viewModel: ExpeditionStore,
    selectedClass: ClassSession
) {
    // Loading is set before the request, and only the Error branch returns to Idle.
    viewModel.setState { copy(status = ScreenStatus.Loading) }
    val courseClassId = selectedClass.id

    when (val result = viewModel.repository.rescheduleClass(viewModel.studentId, viewModel.classId, courseClassId)) {
        is DataResult.Success -> {
            result.message?.let { viewModel.setEvent(ToastMessage(it)) }
            // Success keeps Loading, and Rescheduled comes after any toast.
            viewModel.setEvent(Rescheduled)
        }

        is DataResult.Error -> {
            result.message?.let { viewModel.setEvent(ToastMessage(it)) }
            viewModel.setState { copy(status = ScreenStatus.Idle) }
        }
    }
}
