/*
 * Holds a schedule's day and its start and end texts; toString labels the value as Time.
 */
package academy

data class TimeSlot(val day: String, val start: String, val end: String) {
    override fun toString(): String = "Time(day=$day, start=$start, end=$end)"
}
