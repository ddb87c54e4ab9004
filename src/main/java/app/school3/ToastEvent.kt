/*
 * One-off event carrying a message to show as a toast.
 */
package app.school3

import app.once.UiEvent

data class ToastEvent(val message: String) : UiEvent {
    override fun toString() = "Toast(message=$message)"
}
