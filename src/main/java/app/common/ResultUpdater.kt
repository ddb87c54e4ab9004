package app.common

import app.chat.friendlist.Empty
import app.chat.friendlist.RoomFriendListState
import dbl.play.chat.data.model.list.RoomChatListResponse
import dbl.play.core.domain.DataResult

/**
 * Shows a list's empty state with the message of [result], a response that brought nothing to
 * show. [kind] 3 is the friend room list.
 */
class ResultUpdater(
    private val result: DataResult.Success<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        (state as RoomFriendListState).copy(status = Empty((result.data as RoomChatListResponse?)?.message))
}
