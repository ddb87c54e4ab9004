/*
 * One-off view event carrying the conversation response from a successful send. It behaves like a
 * data class: equality, hash and text form all depend only on that response.
 */
package app.chat.media

import dbl.play.chat.data.model.message.MessageConversationResponse

class MessageSentEvent : ViewState {
    val messageObj: MessageConversationResponse

    constructor(message: MessageConversationResponse) {
        this.messageObj = message
    }

    /**
     * Two events are equal when their responses compare equal, whatever their identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is MessageSentEvent) {
            return false
        } else if (this.messageObj != other.messageObj) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        return this.messageObj.hashCode()
    }

    override fun toString(): String {
        return "MessageSent(messageObj=" + this.messageObj + ")"
    }
}
