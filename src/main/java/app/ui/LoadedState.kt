package app.ui

import app.groupchat.GroupListViewState
import app.groupchat.GroupListViewStatus
import dbl.play.core.domain.DataResult
import dbl.play.friendfinder.data.remote.model.AboutResponse

/**
 * Puts a successful load into a screen's state. [kind] picks the screen: 0 fills the friend
 * finder's about pages from the result, any other kind shows the group list as loaded and empty.
 */
class LoadedState(private val result: DataResult.Success<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> (state as FriendFinderInfoDialogState).copy(abouts = (result.data as List<AboutResponse>?).orEmpty())
        else -> (state as GroupListViewState).copy(rooms = emptyList(), status = GroupListViewStatus.LOADED)
    }
}
