/*
 * A one-shot UI event carrying a toast message. Two instances are equal exactly when their
 * messages are equal, and hashCode follows the message to match.
 */
package app.ui

import app.once.UiEvent

class ToastEvent(val message: String) : UiEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToastEvent) return false
        val otherToast = other as? ToastEvent
        if (message != otherToast?.message) return false
        return true
    }

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "Toast(message=$message)"
}
