/*
 * One-shot UI event carrying a message that the search screen shows as a toast.
 */
package store.search

import app.once.UiEvent

/**
 * Toast message event.
 */
data class ToastEvent(val message: String) : UiEvent {
    override fun toString(): String = "Toast(message=$message)"
}
