/*
 * Gson model that pairs one student with a list of courses read from the JSON key subscriptions.
 * Both are id-name pairs.
 */
package dbl.play.academy.data.remote.model.leave

import com.google.gson.annotations.SerializedName

data class LeaveCoursesResponse(
    val student: Student,
    @SerializedName("subscriptions")
    val courses: List<Course>
) {
    data class Student(
        val id: Long,
        val name: String
    )

    data class Course(
        val id: Long,
        val name: String
    )
}
