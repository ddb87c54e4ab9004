package app.groupchat

import app.once.UiState

/**
 * The group room list: null rooms mean none loaded yet; hasUnreadRoom marks any unread room;
 * message is the answer's own words for a list with no rooms.
 */
data class GroupListViewState(
    val rooms: List<GroupRoomData>?,
    val hasUnreadRoom: Boolean,
    val status: GroupListViewStatus,
    val message: String? = null
) : UiState
