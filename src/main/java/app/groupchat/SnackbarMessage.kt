package app.groupchat

import app.once.UiEvent

/** A message the group room list shows in a snackbar. */
data class SnackbarMessage(val message: String) : UiEvent
