/*
 * One-off UI event carrying the text the fragment shows as a toast.
 */
package app.school2

import app.once.UiEvent

data class ShowToastEvent(val message: String): UiEvent {

    override fun toString(): String = "Toast(message=$message)"
}
