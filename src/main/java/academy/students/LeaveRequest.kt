package academy.students

/**
 * Both colors are parsed with Color.parseColor, for example "#FF5722".
 */
internal data class LeaveRequest(
    val text: String,
    val textColor: String,
    val bgColor: String,
)
