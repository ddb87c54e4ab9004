/*
 * Day and start and end strings of a class, kept as received.
 */
package academy.reschedule3

data class ClassTime(
    val day: String,
    val startTime: String,
    val endTime: String
) {
    override fun toString(): String = "Time(day=$day, start=$startTime, end=$endTime)"
}
