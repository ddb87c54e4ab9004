/*
 * A one-off UI event whose message the schedules fragment shows as a toast.
 */
package academy

import app.once.UiEvent

/** トースト。 */
data class ToastEvent(val message: String) : UiEvent {
    override fun toString(): String = "Toast(message=$message)"
}
