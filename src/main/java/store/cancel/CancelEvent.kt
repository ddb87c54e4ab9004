package store.cancel

import app.once.UiEvent

/** What the order cancel sheet is told once: a message, that the order was cancelled, or to close. */
sealed class CancelEvent : UiEvent {

    /** The order was cancelled; the sheet's caller is told. */
    object Confirmed : CancelEvent()

    /** The sheet closes. */
    object Dismissed : CancelEvent()
}
