package app.chat.friendlist

import app.groupchat.GroupListState
import app.spotlight.SpotlightTarget.DEFAULT as SpotlightListLoaded
import app.spotlight.SpotlightListState

// State update shared by several screens; [index] selects which state is updated.
class SetStateSpotlightsFunction(
    private val items: List<*>, private val hasUnreadRoom: Boolean, private val index: Int
) :
    Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        // The list is shared between several state types, so its element type is left open.
        val list = items as List<Nothing>
        // Indices 0–3 differ only in the state type they cast to; every other index sets a
        // SpotlightListState to loaded.
        return when (index) {
            0 -> (it as RoomFriendListState).copy(rooms = list, hasUnreadRoom = hasUnreadRoom)
            1 -> (it as RoomFriendListState).copy(rooms = list, hasUnreadRoom = hasUnreadRoom)
            2 -> (it as GroupListState).copy(rooms = list, hasUnreadRoom = hasUnreadRoom)
            3 -> (it as GroupListState).copy(rooms = list, hasUnreadRoom = hasUnreadRoom)
            else -> (it as SpotlightListState).copy(SpotlightListLoaded, list, hasUnreadRoom)
        }
    }
}
