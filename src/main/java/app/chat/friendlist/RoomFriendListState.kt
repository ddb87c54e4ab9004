/*
 * Immutable room-list screen state that is replaced as a whole by copying it with changed fields.
 */
package app.chat.friendlist

import app.finder.purchase.ScreenStatus
import app.once.UiState
import dbl.play.chat.data.model.SocketResponse

data class RoomFriendListState(
    val status: ScreenStatus,
    val rooms: List<RoomListDataView>?,
    val hasUnreadRoom: Boolean,
    val currentPage: Int,
    val socket: SocketResponse?
) : UiState
