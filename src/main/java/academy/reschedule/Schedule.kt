package academy.reschedule

/** A class of a reschedule request, its times in milliseconds since the epoch. */
data class Schedule(
    val startTime: Long,
    val endTime: Long,
    val name: String,
)
