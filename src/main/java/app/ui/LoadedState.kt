package app.ui

import app.groupchat.GroupListViewState
import app.finder.purchase.LoadStatus
import app.finder.purchase.PurchaseState
import app.groupchat.GroupListViewStatus
import dbl.play.chat.data.model.list.RoomGroupListResponse
import dbl.play.core.data.remote.model.MyCoinsResponse
import dbl.play.core.domain.DataResult
import dbl.play.friendfinder.data.remote.model.AboutResponse

/**
 * Puts a successful load into a screen's state. [kind] picks the screen: 0 fills the friend
 * finder's about pages from the result, 1 gives the finder purchase dialog the user's coins (none
 * without data), any other kind shows the group list as loaded and empty, with the answer's message.
 */
class LoadedState(private val result: DataResult.Success<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> (state as FriendFinderInfoDialogState).copy(abouts = (result.data as List<AboutResponse>?).orEmpty())
        1 -> PurchaseState(LoadStatus.Idle, (result.data as MyCoinsResponse?)?.amount ?: 0)
        else -> (state as GroupListViewState).copy(
            rooms = emptyList(), status = GroupListViewStatus.LOADED, message = (result.data as RoomGroupListResponse?)?.message
        )
    }
}
