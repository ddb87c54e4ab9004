/*
 * Value type pairing a status id with its name. Equality and hashing use both fields, so two
 * instances with the same id but different names are unequal.
 */
package app.chat.requests

class ConversationStatus (
    val statusId: Int,
    val statusName: String
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ConversationStatus -> false
        statusId != other.statusId -> false
        statusName != other.statusName -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = statusId.hashCode()
        result = 31 * result + statusName.hashCode()
        return result
    }
    override fun toString() = "ConversationStatus(id=$statusId, name=$statusName)"
}
