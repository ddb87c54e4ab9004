package academy.statistics

import app.once.UiEvent

/**
 * Defines a toast to be sent to the UI as an event
 */
data class Toast(val message: String) : UiEvent
