/*
 * UI state holding the "about" entries the info dialog pages through.
 */
package app.ui

import app.once.UiState
import dbl.play.friendfinder.data.remote.model.AboutResponse as About

data class FriendFinderInfoDialogState(
    val abouts: List<About>
): UiState
