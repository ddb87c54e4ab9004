package app.once

/** A screen's whole state, as a view model holds it and its view renders it. */
interface UiState
