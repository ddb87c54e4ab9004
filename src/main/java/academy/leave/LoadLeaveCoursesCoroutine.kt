package academy.leave

import androidx.core.os.bundleOf
import com.bumptech.glide.analytics
import dbl.play.core.domain.DataResult

suspend fun LeaveViewModel.loadLeaveCourses() {

    // Both result branches clear this flag again, so loading never outlasts the request.
    setState { copy(isLoading = true) }

    when (val result = repository.getLeaveCourses(studentId)) {
        is DataResult.Success -> {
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

            setState { copy(isLoading = false, student = student, courses = courses, selectedCourse = selectedCourse) }

            analytics.logEvent("academy_account_leave_request", bundleOf("student_id" to studentId))
        }

        is DataResult.Error -> {
            setState { copy(isLoading = false) }
            // The toast shows only when the error carries a message; the back navigation below is
            // sent either way.
            result.message?.let {
                setEvent(ShowToastEvent(it))
            }
            setEvent(ViewEvent.Back)
        }
    }
}
