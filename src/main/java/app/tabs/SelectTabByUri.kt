package app.tabs

import android.net.Uri
import app.once.UiEvent

/** Asks the chat list screen to open the tab that the deep link [uri] names. */
data class SelectTabByUri(val uri: Uri) : UiEvent
