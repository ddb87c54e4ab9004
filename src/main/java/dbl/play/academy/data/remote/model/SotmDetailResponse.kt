/*
 * A dated branch entry with its students, each parsed as SotmStudentResponse.
 */
package dbl.play.academy.data.remote.model

data class SotmDetailResponse(
    val id: Long,
    val branch: String,
    val date: String,
    val students: List<SotmStudentResponse>
)
