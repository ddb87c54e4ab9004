/*
 * Immutable row model for one room request, holding both users, the status and two optional
 * timestamps. Equality compares every field by value, delegating to the equals of User and
 * ConversationStatus for the nested fields.
 */
package app.chat.requests

class RoomRequestDataView(
    val id: Int,
    val sender: User,
    val recipient: User,
    val conversationStatus: ConversationStatus,
    val acceptedAt: String?,
    val createdAt: Long?
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is RoomRequestDataView -> false
        id != other.id -> false
        sender != other.sender -> false
        recipient != other.recipient -> false
        conversationStatus != other.conversationStatus -> false
        acceptedAt != other.acceptedAt -> false
        createdAt != other.createdAt -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + sender.hashCode()
        result = 31 * result + recipient.hashCode()
        result = 31 * result + conversationStatus.hashCode()
        // Null timestamps add 0. For example, with id 1 and every later term 0, the five
        // multiplications by 31 give 31^5 = 28629151.
        result = 31 * result + (acceptedAt?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }
    override fun toString() =
        "RoomRequestDataView(" +
                "id=$id, " +
                "sender=$sender, " +
                "recipient=$recipient, " +
                "conversationStatus=$conversationStatus, " +
                "acceptedAt=$acceptedAt, " +
                "createdAt=$createdAt" +
                ")"
}
