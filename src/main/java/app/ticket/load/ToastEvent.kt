package app.ticket.load

import app.once.UiEvent

/**
 * One-off UI event carrying the message text to show.
 */
data class ToastEvent(val message: String) : UiEvent {
    override fun toString(): String = "Toast(message=$message)"
}
