/*
 * Chat item for a typing indicator, holding a sender and a timestamp. equals compares sender and
 * createdAtUnix, and hashCode combines the shared ID with those same two fields using the usual
 * multiply-by-31 pattern, which keeps it consistent with equals.
 */
package chatroom

class Typing(
    val sender: Sender?,
    val createdAtUnix: Long,
) : ChatMessage() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typing) return false

        // Every typing item shares the same id
        if (ID != ID) return false
        if (sender != other.sender) return false
        if (createdAtUnix != other.createdAtUnix) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ID.hashCode()
        result = 31 * result + (sender?.hashCode() ?: 0)
        result = 31 * result + createdAtUnix.hashCode()
        return result
    }

    override fun toString(): String {
        return "Typing(id=$ID, sender=$sender, createdAtUnix=$createdAtUnix)"
    }

    companion object {
        /**
         * The constant is the same for every instance, so it adds the same starting value to every
         * hash and does not tell two typing items apart.
         */
        private const val ID: Long = -1
    }
}
