/*
 * One class option for the chosen date. Its toString gives the displayed label, for example "Yoga
 * (09:00-10:00)".
 */
package academy.attendance2

data class ClassSlot(
    val id: Long,
    val name: String,
    val startTime: String,
    val endTime: String
) {
    override fun toString(): String {
        return "$name ($startTime-$endTime)"
    }
}
