package app.ui

import app.once.UiState

/**
 * Holds the about pages; each render rebuilds the pager from this list.
 */
data class FriendFinderInfoDialogState(
    val abouts: List<About>
): UiState
