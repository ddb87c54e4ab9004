/*
 * One-off event asking the measurement sheet to show message as a toast.
 */
package academy.measurement

import app.once.UiEvent

data class ToastEvent(val message: String) : UiEvent {

    override fun toString(): String = "Toast(message=$message)"
}
