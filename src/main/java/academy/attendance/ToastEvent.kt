/*
 * A one-off UI event that carries the message shown in a toast.
 */
package academy.attendance

import app.once.UiEvent

data class ToastEvent(val message: String) : UiEvent {
    override fun toString(): String = "Toast(message=$message)"
}
