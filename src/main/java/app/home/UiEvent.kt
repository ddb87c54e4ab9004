package app.home

/** A one-off event of the home screen, such as a toast or a screen to open. */
abstract class UiEvent : app.once.UiEvent
