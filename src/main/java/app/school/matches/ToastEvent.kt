/*
 * One-off UI event with a message the fragment shows as a toast.
 */
package app.school.matches

import app.once.UiEvent

data class ToastEvent(val message: String) : UiEvent {
  override fun toString(): String = "Toast(message=$message)"
}
