/*
 * Carries a one-off message that the fragment shows as a short toast.
 */
package academy.sotm

import app.once.UiEvent

data class ToastEvent(
    val message: String
) : UiEvent {
    override fun toString(): String = "Toast(message=$message)"
}
