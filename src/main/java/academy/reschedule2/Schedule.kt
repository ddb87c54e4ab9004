package academy.reschedule2

/**
 * Times are kept as plain strings and are never parsed here.
 */
data class Schedule(
    val className: String,
    val day: String,
    val startTime: String,
    val endTime: String
)
