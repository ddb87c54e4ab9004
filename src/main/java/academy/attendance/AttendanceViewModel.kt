/*
 * Keeps the attendance screen state for one student. When it is created it loads the student's
 * feed into month filters, and later it narrows the schedule list when a summary is picked. State
 * changes are made through setState copies, and one-off messages are sent as events.
 */
package academy.attendance

import academy.invoice.ListItem
import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.repository2.HistoryRepository
import dbl.play.core.domain.DataResult
import coroutines.CoroutineLauncher

class AttendanceViewModel(
    val studentId: Long,
    val repository: HistoryRepository
) : MviViewModel<AcademyAttendanceState, app.once.UiEvent>(AcademyAttendanceState()) {

    init {
        // Runs once per ViewModel instance, so the feed for studentId is fetched only when the
        // ViewModel is created.
        CoroutineLauncher.launch(viewModelScope) {
            setState { copy(status = AttendanceDestinations.Loading) }
            // Only Success and Error are handled. result.data may be null, and then both filters
            // and currentFilter stay null.
            when (val result = repository.fetchFeed(studentId)) {
                is DataResult.Success -> {
                    val filters = result.data?.map { FilterOption(it.name, it.month, it.year) }
                    // The last option becomes the default selection, and an empty list gives null.
                    val selectedFilter = filters?.lastOrNull()
                    setState {
                        copy(
                            filters = filters,
                            currentFilter = selectedFilter,
                        )
                    }
                }
                is DataResult.Error -> {
                    setState { copy(status = AttendanceDestinations.Success) }
                    result.message?.let { message -> setEvent(ToastEvent(message)) }
                }
            }
        }
    }

    fun filterByStatus(summary: ListItem) {
        // Without loaded schedules the call returns early, and currentSummary stays as it was.
        val originalSchedules = currentState.originalSchedules ?: return
        // The total summary shows every schedule; the others keep only the matching status
        val filtered = if (summary is TotalSummary) {
            originalSchedules
        } else {
            // Schedules are matched by view type: an AttendedSummary (type 1) keeps the schedules
            // whose status is AttendedStatus (type 1).
            originalSchedules.filter { schedule ->
                schedule.status.viewType == summary.viewType
            }
        }
        setState { copy(currentSummary = summary, schedules = filtered) }
    }
}
