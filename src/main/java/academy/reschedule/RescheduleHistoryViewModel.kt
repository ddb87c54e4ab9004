/*
 * Holds the reschedule history screen's state and starts each page load. Every loadHistory call
 * launches a new coroutine in viewModelScope with its own RescheduleHistoryLoader. Earlier loads
 * are not cancelled, so overlapping calls each write their results into the state.
 */
package academy.reschedule

import academy.attendance.AttendanceRescheduleHistoryDestination
import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.repository2.HistoryRepository
import com.bumptech.glide.c_2
import kotlinx.coroutines.launch

class RescheduleHistoryViewModel(
    val academyId: Long,
    val repository: HistoryRepository
) : MviViewModel<RescheduleHistoryState, RescheduleHistoryEvent>(RescheduleHistoryState(null, null, 1, InitialState.INSTANCE)) {

    init {
        // Loading starts at construction, with page 1 and no class filter.
        loadHistory(1, null)
        c_2.a.logEvent(
            "academy_attendance_reschedule_history",
            AttendanceRescheduleHistoryDestination.params
        )
    }

    fun loadHistory(mode: Int, classId: Int?) {
        viewModelScope.launch {
            RescheduleHistoryLoader(
                viewModel = this@RescheduleHistoryViewModel,
                classId = classId,
                mode = mode
            ).load()
        }
    }
}
