/*
 * Chat item that carries terms text rendered as HTML; equality and hash depend only on that text,
 * so two instances with the same text compare equal.
 */
package chatroom

class TermsAndConditions(
    val message: String,
) : ChatMessage() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermsAndConditions) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "TermsAndConditions(message=$message)"
    }
}
