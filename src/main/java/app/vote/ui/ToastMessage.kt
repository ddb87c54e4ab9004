/*
 * UI event carrying one message, printed as Toast(message=…).
 */
package app.vote.ui

import app.once.UiEvent

data class ToastMessage(val message: String) : UiEvent {

    override fun toString(): String = "Toast(message=$message)"
}
