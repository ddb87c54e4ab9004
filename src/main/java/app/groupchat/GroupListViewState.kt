package app.groupchat

import app.once.UiState

/** The group room list: null rooms mean none loaded yet; hasUnreadRoom marks any unread room. */
data class GroupListViewState(
    val rooms: List<GroupRoomData>?,
    val hasUnreadRoom: Boolean,
    val status: GroupListViewStatus
) : UiState
