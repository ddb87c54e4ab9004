package academy.leave

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.repository2.PassportRepositoryImpl
import kotlinx.coroutines.launch

/**
 * The leave request screen of one student: loads the student's courses as soon as it is created;
 * the fragment's listeners pick a course and a date, and [submitTicket] sends the request.
 */
class LeaveViewModel(
    val studentId: Long,
    val repository: PassportRepositoryImpl,
) : MviViewModel<AcademyLeaveRequestState, ViewEvent>(
    AcademyLeaveRequestState(
        student = null,
        courses = null,
        availableDates = null,
        selectedCourse = null,
        selectedDate = null,
        status = LeaveRequestStatus.IDLE,
    )
) {
    init {
        viewModelScope.launch { loadLeaveCourses() }
    }
}
