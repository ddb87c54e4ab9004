package app.store3

import app.once.UiEvent

/**
 * One-time events of the orders screen.
 */
sealed class OrderEvent : UiEvent
