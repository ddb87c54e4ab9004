package app.chat.friendlist

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.socket.ChannelRepository
import kotlinx.coroutines.launch

/**
 * The friend room list's state and events. The first page loads as soon as the view model is
 * created, which the screen relies on when it first reads the view model.
 */
class RoomFriendListViewModel(
    val channelRepository: ChannelRepository,
) : MviViewModel<RoomFriendListState, app.once.UiEvent>(RoomFriendListState(IdleState, null, false, 1, null)) {

    init {
        loadPage(1)
    }

    /** Loads [page]: page 1 replaces the list, later pages add to it. */
    fun loadPage(page: Int) {
        viewModelScope.launch { loadRooms(page) }
    }
}
