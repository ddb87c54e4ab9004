package app.tabs

import app.chat.friendlist.OpenChatRoom
import app.chat.friendlist.RoomFriendListFragment
import app.chat.friendlist.RoomListDataView

/**
 * Opens the chat room of a tapped row of the friends tab. The row's unread count is cleared first,
 * so the redraw that OpenChatRoom asks for at [position] shows it read.
 */
class TabActionHandler(
    private val fragment: RoomFriendListFragment,
    private val kind: Int
) : (RoomListDataView, Int) -> Unit {

    override fun invoke(room: RoomListDataView, position: Int) {
        room.unreadCount = 0
        fragment.viewModel.setEvent(OpenChatRoom(room.id, position))
    }
}
