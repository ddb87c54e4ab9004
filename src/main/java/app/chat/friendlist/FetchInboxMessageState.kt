package app.chat.friendlist

import app.groupchat.GroupListState
import app.groupchat.GroupListViewStatus
import dbl.play.chat.data.model.list.RoomChatListResponse
import dbl.play.core.domain.DataResult

/**
 * Puts a loaded page of [rooms] into a room list's state and ends loading: [index] 0 for the
 * friend rooms, which also keep the unread flag, the page and the socket of [result]; 1 for the
 * group rooms.
 */
class FetchInboxMessageState(
    private val result: DataResult.Success<*>,
    private val rooms: List<*>,
    private val hasUnreadRoom: Boolean,
    private val page: Int,
    private val index: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        // The list is shared between two state types, so its element type is left open.
        val list = rooms as List<Nothing>
        return when (index) {
            0 -> (state as RoomFriendListState).copy(
                status = IdleState,
                rooms = list,
                hasUnreadRoom = hasUnreadRoom,
                currentPage = page,
                socket = (result.data as RoomChatListResponse?)?.socket,
            )
            else -> (state as GroupListState).copy(status = GroupListViewStatus.LOADED, rooms = list)
        }
    }
}
