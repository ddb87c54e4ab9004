/*
 * Leave-request label text with its text and background colour strings.
 */
package academy.students

data class LeaveRequest(
    val text: String,
    val textColor: String,
    val bgColor: String,
)
