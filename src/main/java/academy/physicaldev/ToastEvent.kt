/*
 * One-off UI event carrying text the fragment shows as a toast.
 */
package academy.physicaldev

import app.once.UiEvent

data class ToastEvent(val message: String): UiEvent {
    override fun toString(): String = "Toast(message=$message)"
}
