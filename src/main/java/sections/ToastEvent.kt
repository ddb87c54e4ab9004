/*
 * One-off UI event with the text StoreHomeFragment shows as a toast.
 */
package sections

import app.once.UiEvent

data class ToastEvent(val message: String) : UiEvent {
    override fun toString(): String = "Toast(message=$message)"
}
