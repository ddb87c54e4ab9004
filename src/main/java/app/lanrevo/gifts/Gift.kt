/*
 * One gift row for the list: identity, display data, points and status.
 */
package app.lanrevo.gifts

data class Gift(
    val id: Long,
    val name: String,
    val thumbnail: String,
    val points: Int,
    val status: GiftStatus
)
