package app.chat.friendlist

import app.finder.gender.ProfileSeedState.INITIAL as GenderSelectLoaded
import app.finder.gender.GenderSelectState
import app.groupchat.GroupListViewStatus.LOADED as GroupIdleState
import app.groupchat.GroupListState
import chatroom.ChatRoomState

// State update shared by several screens; [index] selects which state is updated.
class SetStateRoomsFunction(private val items: ArrayList<*>, private val index: Int) :
    Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        // The list is shared between several state types, so its element type is left open.
        val list = items as List<Nothing>
        // The index fixes the expected state type; a state of another type throws
        // ClassCastException.
        return when (index) {
            // Index 0 also resets status to IdleState, while index 1 keeps the current status.
            0 -> (it as RoomFriendListState).copy(status = IdleState, rooms = list)
            1 -> (it as RoomFriendListState).copy(rooms = list)
            2 -> (it as GroupListState).copy(rooms = list)
            3 -> (it as GroupListState).copy(status = GroupIdleState, rooms = list)
            // Indices 4, 5 and 7 store a new list from toList(); index 6 stores items itself, so
            // later changes to items show in that state.
            4 -> (it as ChatRoomState).copy(chatRoomMessages = list.toList())
            5 -> (it as ChatRoomState).copy(chatRoomMessages = list.toList())
            6 -> (it as ChatRoomState).copy(chatRoomMessages = list)
            7 -> (it as ChatRoomState).copy(chatRoomMessages = list.toList())
            else -> (it as GenderSelectState).copy(GenderSelectLoaded, list)
        }
    }
}
