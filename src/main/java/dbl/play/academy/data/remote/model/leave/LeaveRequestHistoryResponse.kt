/*
 * Gson model of one leave request history entry. Its date stays a string, and course and status
 * are nested id-name objects.
 */
package dbl.play.academy.data.remote.model.leave

data class LeaveRequestHistoryResponse(
    val id: Long,
    val name: String,
    val date: String,
    val course: Course,
    val status: Status
) {
    data class Course(
        val id: Int,
        val name: String
    )

    data class Status(
        val id: Int,
        val name: String
    )
}
