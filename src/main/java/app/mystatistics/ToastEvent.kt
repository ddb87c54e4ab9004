/*
 * One-shot event carrying the message that the fragment shows as a toast.
 */
package app.mystatistics

import app.once.UiEvent

data class ToastEvent (
    val message: String
) : UiEvent {
    override fun toString(): String = "Toast(message=$message)"
}
