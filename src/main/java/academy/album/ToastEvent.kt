/*
 * A one-shot UI event carrying a message that the album fragment shows as a toast.
 */
package academy.album

import app.once.UiEvent

data class ToastEvent(val message: String) : UiEvent {
    override fun toString(): String = "Toast(message=$message)"
}
