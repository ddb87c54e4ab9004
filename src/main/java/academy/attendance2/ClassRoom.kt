/*
 * Holds the class being rescheduled: its name, start-end time range and coaches text.
 */
package academy.attendance2

data class ClassRoom(
    val id: Long,
    val name: String,
    val time: AddressSavedEvent,
    val coaches: String
)
