package app.play.friendfinder.presentation.home

import android.net.Uri
import app.chat.friendlist.RoomFriendListState
import app.chat.friendlist.RoomFriendListViewModel
import app.chat.friendlist.SetStateRoomsFunction
import app.chat.friendlist.toRoomListDataView
import app.chat.media.MediaSendState
import app.groupchat.GroupListViewModel
import app.groupchat.GroupRoomData
import chatroom.ChatRoomState
import chatroom.ConversationViewModel
import chatroom.toChatMessage
import dbl.play.chat.data.model.list.RoomChatResponse
import dbl.play.chat.data.model.message.MessageResponse

/**
 * One update class shared by several screens; kind decides what target is and how the input is
 * read. Kinds 2, 3 and 6 take a socket payload and update their view model's list, kind 5 is a
 * reducer that puts the picked image into the media send state.
 */
class HomeStateUpdater2(
    private val kind: Int,
    private val target: Any
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // A room list update: the updated room replaces any row with its id and goes first. A socket update
            // carries no lock or price, so the room keeps those of the row it replaces.
            2 -> {
                val viewModel = target as RoomFriendListViewModel
                val room = toRoomListDataView(input as RoomChatResponse)
                val rooms = ArrayList((viewModel.currentState as RoomFriendListState).rooms.orEmpty())
                val shown = rooms.firstOrNull { it.id == room.id }
                rooms.removeAll { it.id == room.id }
                rooms.add(0, shown?.let { room.copy(product = it.product, isLocked = it.isLocked) } ?: room)
                viewModel.setState(SetStateRoomsFunction(rooms, 1))
            }
            // A group list update, the same way.
            3 -> {
                val viewModel = target as GroupListViewModel
                val room = with(input as RoomChatResponse) {
                    GroupRoomData(
                        id = id,
                        name = name,
                        thumbnail = thumbnail.orEmpty(),
                        unreadCount = unreadCount,
                        lastMessage = lastMessage,
                        lastMessage2 = defaultLastMessage,
                        createdAt = createdAt,
                        updatedAt = updatedAt,
                        updatedAtView = updatedAtView,
                        updatedAtUnix = updatedAtUnix,
                        isBlocked = isBlocked,
                        isReported = isReported,
                    )
                }
                val rooms = ArrayList(viewModel.currentState.rooms.orEmpty())
                rooms.removeAll { it.id == room.id }
                rooms.add(0, room)
                viewModel.setState(SetStateRoomsFunction(rooms, 2))
            }
            5 -> return (input as MediaSendState).copy(imageUri = target as Uri)
            // A received message goes to index 0, the latest end, in place of a typing indicator.
            else -> {
                val viewModel = target as ConversationViewModel
                val messages = viewModel.filterMessages(
                    (viewModel.currentState as ChatRoomState).chatRoomMessages.orEmpty()
                )
                messages.add(0, toChatMessage(input as MessageResponse))
                viewModel.setState(SetStateRoomsFunction(messages, 4))
            }
        }
        return Unit
    }
}
