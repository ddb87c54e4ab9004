package app.store2

import app.once.UiEvent

/**
 * One-time events of the cart screen.
 */
sealed class CartEvent : UiEvent
