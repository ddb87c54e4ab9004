/*
 * One-shot event carrying text that the fragment shows as a toast; toString prints it in the
 * Toast(message=...) form.
 */
package academy.sotm.detail

import app.once.UiEvent

public data class ToastMessage(val message: String) : UiEvent {

    override fun toString(): String = "Toast(message=$message)"
}
