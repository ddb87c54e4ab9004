package app.once

/** A one-off event from a view model to its view, such as a message to show. */
interface UiEvent
