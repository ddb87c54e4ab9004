package app.chat.requests

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.socket.ChannelRepository
import kotlinx.coroutines.launch

/** The room request list's state and events, over the chat repository. */
class RoomRequestViewModel(
    val repository: ChannelRepository,
) : MviViewModel<RoomRequestListState, RoomRequestEvent>(RoomRequestListState(null, 0, LoadStatus.IDLE)) {

    /** Loads [page]: page 1 replaces the list, later pages add to it. */
    fun loadPage(page: Int) {
        viewModelScope.launch { LoadRequestsAction(this@RoomRequestViewModel, page)() }
    }

    /** Loads the list again from the first page. */
    fun refresh() = loadPage(1)

    /** Fetches the requests afresh: [page], or the first page when none is given. */
    fun loadRequests(page: Int?) = loadPage(page ?: 1)

    /** Shows the empty state with [message] when no request is left in the list. */
    fun updateEmptyState(message: String?) {
        setState(EmptyStateReducer(message))
    }

    private class EmptyStateReducer(private val message: String?) : (Any?) -> Any? {
        override fun invoke(state: Any?): Any? {
            val current = state as RoomRequestListState
            return if (current.requests.isNullOrEmpty()) current.copy(status = EmptyStatus(message)) else current
        }
    }
}
