package academy.attendance2

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.repository2.Repository
import coroutines.CoroutineLauncher

/**
 * The reschedule sheet's view model. It loads the attendance's class and bookable dates at once;
 * the sheet then loads the classes of each picked date and submits the move.
 */
class CounterState(
    val attendanceId: Long,
    val classId: Long,
    val dateMillis: Long,
    val repository: Repository
) : MviViewModel<AcademyAttendanceRescheduleState, CreateAddressEvent>(
    AcademyAttendanceRescheduleState(null, null, null, null, null, LoadingState.Loading)
) {
    init {
        CoroutineLauncher.launch(viewModelScope) { RescheduleAttendanceCoroutine(this@CounterState).run() }
    }
}
