/*
 * One-off UI event carrying the message that is shown as a toast.
 */
package academy.gallery

import app.once.UiEvent

data class ToastEvent(
    val message: String
) : UiEvent {
    override fun toString(): String {
        return "Toast(message=$message)"
    }
}
