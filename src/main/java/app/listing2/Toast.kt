/*
 * Defines a UI event that carries a message string for the screen to show.
 */
package app.listing2

import app.once.UiEvent

data class Toast(val message: String) : UiEvent
