/*
 * Plain data record for a chat sender: numeric id, display name and avatar string.
 */
package app.chat.friendlist

data class Sender(
    val id: Long,
    val name: String,
    val avatar: String
)
