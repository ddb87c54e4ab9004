package academy.leave

import app.once.UiEvent

/** What the leave request screen is told to do once: show a toast, go back, clear the reason. */
sealed class ViewEvent : UiEvent

/** Leaves the screen, as when the courses cannot be loaded. */
data object NavigateBack : ViewEvent()

/** Empties the reason field after the request has been sent. */
data object ClearInput : ViewEvent()
