/*
 * Dated history row; its Long id is narrowed to Int for ListItem.
 */
package app.ticket.load

data class UserItem(
    val id: Long,
    val recipient: String,
    val date: String,
) : ListItem(id.toInt()) {
    override fun toString(): String = "User(id=$id, recipient=$recipient, date=$date)"
}
