package app.finder.home

import androidx.lifecycle.viewModelScope
import app.coroutine.flow.FriendFinderRepository
import app.mvi.MviViewModel
import app.ui.FriendFinderInfoDialogState
import app.ui.LoadInfoCoroutine
import app.ui.ToastEvent
import kotlinx.coroutines.launch

/**
 * The friend finder's info dialog: starts with no pages and loads the about pages once, when it is
 * made.
 */
class HomeViewModel(@JvmField val repository: FriendFinderRepository) :
    MviViewModel<FriendFinderInfoDialogState, ToastEvent>(FriendFinderInfoDialogState(emptyList())) {

    init {
        viewModelScope.launch { LoadInfoCoroutine(this@HomeViewModel).load() }
    }
}
