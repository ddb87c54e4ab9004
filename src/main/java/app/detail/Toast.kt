/*
 * A UiEvent carrying one message string, compared by content.
 */
package app.detail

import app.once.UiEvent

data class Toast(val message: String) : UiEvent
