/*
 * A selectable leave period whose text form is its name alone.
 */
package academy.leave

data class LeaveDate(
    val dateId: Long,
    val name: String,
    val startDate: String,
    val endDate: String,
) {
    override fun toString(): String = name
}
