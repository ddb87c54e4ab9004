/*
 * An immutable list entry whose id is passed to the reschedule sheet when the item is tapped.
 */
package academy

data class Schedule(val id: Long, val className: String, val course: String, val coaches: String, val time: TimeSlot, val reschedulable: Boolean)
