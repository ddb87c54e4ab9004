/*
 * One-off toast message; its toString labels it Toast, not the class name.
 */
package app.ui.home

import app.once.UiEvent

data class ShipmentToastEvent(val message: String) : UiEvent {
    override fun toString(): String = "Toast(message=$message)"
}
