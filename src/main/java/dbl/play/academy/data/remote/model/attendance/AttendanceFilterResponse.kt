/*
 * Month and year with a label; JSON keys equal property names.
 */
package dbl.play.academy.data.remote.model.attendance

data class AttendanceFilterResponse(
    val name: String,
    val month: Int,
    val year: Int
)
