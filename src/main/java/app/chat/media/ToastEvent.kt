/*
 * View event that carries a text to show. The send and load jobs raise it on errors. It is
 * compared and hashed by that text alone.
 */
package app.chat.media

class ToastEvent : ViewState {
    val message: String

    constructor(message: String) {
        this.message = message
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ToastEvent) {
            return false
        } else if (this.message != other.message) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        return this.message.hashCode()
    }

    /**
     * Gives, for example, Toast(message=Network down).
     */
    override fun toString(): String {
        return "Toast(message=" + this.message + ")"
    }
}
