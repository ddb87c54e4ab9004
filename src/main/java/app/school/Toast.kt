/*
 * One-off UiEvent that carries only a message string.
 */
package app.school

import app.once.UiEvent

data class Toast(val message: String) : UiEvent
