package app.groupchat

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.socket.ChannelRepository
import kotlinx.coroutines.launch

/** The user's group chat rooms. The first page loads as soon as the view model is made. */
class GroupListViewModel(@JvmField val repository: ChannelRepository) :
    MviViewModel<GroupListViewState, SnackbarMessage>(GroupListViewState(null, false, GroupListViewStatus.LOADED)) {

    init {
        viewModelScope.launch { RoomGroupLoader(this@GroupListViewModel, 1)() }
    }
}
