/*
 * One-shot event whose message the fragment shows as a toast.
 */
package app.distributor

import app.once.UiEvent

data class ToastEvent(val message: String) : UiEvent {
    override fun toString(): String = "Toast(message=$message)"
}
