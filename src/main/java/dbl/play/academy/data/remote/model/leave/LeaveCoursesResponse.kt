package dbl.play.academy.data.remote.model.leave

import com.google.gson.annotations.SerializedName as b_2

data class LeaveCoursesResponse(
    val student: Student,
    @b_2("subscriptions")
    val courses: List<Course>
) {
    data class Student(
        val id: Long,
        val name: String
    )

    /**
     * Ids here are Long, unlike the Int ids in LeaveRequestHistoryResponse.Course.
     */
    data class Course(
        val id: Long,
        val name: String
    )
}
