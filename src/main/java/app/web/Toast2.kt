/*
 * One-shot UI event carrying a message to show as a toast, compared by its message text.
 */
package app.web

import app.once.UiEvent

class Toast2(val message: String) : UiEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Toast2) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Toast(message=$message)"
    }
}
