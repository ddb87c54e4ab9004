/*
 * A UiEvent holding a message string, whose toString prints it under the name Toast.
 */
package app.ticket

import app.once.UiEvent

data class ToastMessage(val message: String) : UiEvent {

    override fun toString(): String = "Toast(message=$message)"
}
