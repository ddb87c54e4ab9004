/*
 * One-off event whose message the topics fragment shows as a toast.
 */
package vote.topics

import app.once.UiEvent

data class ToastEvent(val message: String) : UiEvent {

    override fun toString() = "Toast(message=$message)"
}
