/*
 * A UiEvent carrying the text of one toast; toString prints it as Toast.
 */
package app.invoices

import app.once.UiEvent

data class ToastMessage( val message: String) : UiEvent {
	override fun toString(): String = "Toast(message=$message)"
}
