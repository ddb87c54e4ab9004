/*
 * Identifies a message author or conversation partner by id, name and avatar.
 */
package chatroom

data class Sender(
        val id: Long,
        @JvmField val name: String,
        val avatar: String
)
