package app.tabs

import app.once.UiState

/**
 * The chat list screen: its load status, whether it shows full screen and animated, and how many
 * friend requests wait.
 */
data class RoomListState(
    val status: AttendanceItem,
    val fullscreen: Boolean,
    val animated: Boolean,
    val requestCount: Int
) : UiState
