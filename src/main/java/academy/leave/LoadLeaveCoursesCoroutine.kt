/*
 * Loads the student and course list for a leave request. It marks the state as loading while the
 * repository call runs. On success it fills the state with the mapped student and courses and logs
 * an analytics event. On error it shows any message and navigates back.
 */
package academy.leave

import androidx.core.os.bundleOf
import com.bumptech.glide.analytics
import dbl.play.core.domain.DataResult
import dbl.play.academy.data.remote.model.leave.LeaveCoursesResponse

suspend fun LeaveViewModel.loadLeaveCourses() {

    // Both result branches set IDLE again, so loading never outlasts the request.
    setState { copy(status = LeaveRequestStatus.LOADING) }

    when (val result = repository.getLeaveCourses(studentId) as DataResult<LeaveCoursesResponse>) {
        is DataResult.Success -> {
            // A null data or student leaves the student null in state. The remote model is reduced
            // to its id and name.
            val student = result.data?.student?.let { remoteStudent ->
                Student(
                    remoteStudent.id,
                    remoteStudent.name
                )
            }
            val courses = result.data?.courses?.map { course ->
                Course(course.id, course.name)
            }
            // The first course is preselected
            val selectedCourse = courses?.firstOrNull()

            setState { copy(status = LeaveRequestStatus.IDLE, student = student, courses = courses, selectedCourse = selectedCourse) }

            // Logged only after a successful load, keyed by the view model's studentId.
            analytics.logEvent("academy_account_leave_request", bundleOf("student_id" to studentId))
        }

        is DataResult.Error -> {
            setState { copy(status = LeaveRequestStatus.IDLE) }
            result.message?.let {
                setEvent(Toast(it))
            }
            // Emitted on every error, after the optional toast, so the screen is left even when no
            // message is given.
            setEvent(NavigateBack)
        }
    }
}
