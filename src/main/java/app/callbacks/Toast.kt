/*
 * A UI event carrying a single non-null message string.
 */
package app.callbacks

import app.once.UiEvent

data class Toast(val message: String) : UiEvent
