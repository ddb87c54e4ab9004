/*
 * Summary of a dated branch entry; same fields as SotmDetailResponse without the students list.
 */
package dbl.play.academy.data.remote.model

data class SotmResponse(
    val id: Long,
    val branch: String,
    val date: String
)
