/*
 * Fetches the class options for a chosen date and stores them as ClassSlot values in the
 * reschedule state. On error it resets the status to Idle and raises a toast when a message
 * exists.
 */
package academy.attendance2

import app.util.formatDate
import dbl.play.core.domain.DataResult

internal suspend fun loadAvailableClasses(viewModel: CounterState, date: Long) {
    // Clearing the old list and selection before the request stops stale slots from showing. It
    // also lets the sheet rebuild its spinner adapter for the new list.
    viewModel.setState { copy(
        currentSelectedDate = date,
        availableClasses = null,
        currentSelectedClass = null
    ) }
    val result = viewModel.repository.getAvailableReschedule(
        viewModel.classId,
        date.formatDate("yyyy-MM-dd")
    )
    when (result) {
        is DataResult.Success -> {
            // Null data keeps classes null, which the sheet renders as an empty spinner with a
            // hint.
            val classes = result.data?.map {
                ClassSlot(
                    id = it.id,
                    name = it.name,
                    startTime = it.startTime,
                    endTime = it.endTime
                )
            }
            viewModel.setState { copy(availableClasses = classes) }
        }
        is DataResult.Error -> {
            viewModel.setState { copy(status = LoadingState.Idle) }
            result.message?.let { message ->
                viewModel.setEvent(Toast(message = message))
            }
        }
    }
}
