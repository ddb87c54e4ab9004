package academy.attendance2

import academy.invoice.StateReducer
import dbl.play.core.domain.DataResult

internal class UpdateAttendanceCoroutine(
    private val viewModel: CounterState,
    private val params: ClassSlot,
    private val timeMillis: Long
) {
  suspend fun run() {
    // Submitting is set before the request; an error sets it back to Idle (kind 17), while success
    // leaves it and emits Rescheduled.
    viewModel.setState { copy(status = LoadingState.Submitting) }
    val result =
      viewModel.repository.submitReschedule(
          attendanceId = viewModel.attendanceId,
          selectedClassId = viewModel.classId,
          selectedCoachId = params.id,
          selectedDate = viewModel.dateMillis,
          selectedTime = timeMillis
      )

    when (result) {
      is DataResult.Success -> {
        // The toast appears only when the server returns a message.
        result.message?.let { viewModel.setEvent(event = Toast(message = it)) }
        viewModel.setEvent(event = AttendanceItem.Rescheduled)
      }

      is DataResult.Error -> {
        result.message?.let { viewModel.setEvent(event = Toast(message = it)) }
        viewModel.setState(StateReducer(17))
      }
    }
  }
}
