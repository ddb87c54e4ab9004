package academy.attendance2

import app.once.UiEvent

/** What the reschedule sheet is told to do once: show a toast, close, or close after the move. */
sealed class CreateAddressEvent : UiEvent
