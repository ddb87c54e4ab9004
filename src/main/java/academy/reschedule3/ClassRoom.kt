/*
 * Current class details built from the reschedule lookup response.
 */
package academy.reschedule3

data class ClassRoom(
    val id: Long,
    val name: String,
    val time: ClassTime,
    val coaches: String
)
