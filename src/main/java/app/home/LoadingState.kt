package app.home

/** Sent when a logged-out user taps what needs a login; the screen asks them to log in. */
object LoadingState : UiEvent()
