package app.store

import app.once.UiEvent

/**
 * One-time event of the store: go back to the store's root tab, as after an order is placed.
 */
object BackToRootTab : UiEvent
