package vote.history

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.util.formatDateIndonesian
import app.util.parseDate
import dbl.play.core.domain.DataResult
import dbl.play.vote.data.remote.model.VoteHistoryResponse
import kotlinx.coroutines.launch
import prefs.AuthSessionManager
import repository.NetworkRepository

/**
 * The votes the signed-in user has cast, loaded a page at a time as the list scrolls down; the
 * first page loads as soon as the view model is made.
 */
class BaseMessage(@JvmField val repository: NetworkRepository) :
    MviViewModel<VoteHistoryState, VoteHistoryEvent>(VoteHistoryState(null, 0, LoginRequiredEvent.Idle)) {

    init {
        select(1)
    }

    /** Whether the user is signed in, and so has a history to refresh. */
    fun isPublicUser(): Boolean = AuthSessionManager.isLoggedIn()

    /** Loads [page] of the history: page 1 replaces the rows, a later page adds its rows to them. */
    fun select(page: Int) {
        viewModelScope.launch {
            update(currentState.copy(status = LoginRequiredEvent.Loading))
            when (val result = repository.getVoteHistory(page)) {
                is DataResult.Success -> {
                    val rows = result.data.orEmpty().map { toItem(it) }
                    val state = currentState
                    update(
                        when {
                            page == 1 && rows.isEmpty() -> EmptyResultReducer(result, 0).invoke(state) as VoteHistoryState
                            page == 1 -> state.copy(items = rows, currentPage = 1, status = LoginRequiredEvent.Idle)
                            rows.isEmpty() -> state.copy(status = LoginRequiredEvent.Idle)
                            else -> state.copy(items = state.items.orEmpty() + rows, currentPage = page, status = LoginRequiredEvent.Idle)
                        }
                    )
                }
                is DataResult.Error -> {
                    update(currentState.copy(status = LoginRequiredEvent.Idle))
                    val message = result.message
                    // A failed first page leaves nothing to show but the offer to try again.
                    if (page == 1) setEvent(AddressUpdatedEvent) else if (message != null) setEvent(ToastEvent(message))
                }
            }
        }
    }

    private fun update(state: VoteHistoryState) = setState { _: VoteHistoryState -> state }

    private fun toItem(vote: VoteHistoryResponse): HistoryItem {
        val date = parseDate(vote.date, vote.dateFormat)
        return HistoryItem(
            vote.id, vote.topic.id, vote.item.id, vote.item.title, vote.topic.name, vote.item.thumbnail,
            if (date == null) vote.date else formatDateIndonesian(date.time, "dd MMM yyyy, HH:mm"),
            vote.price
        )
    }
}
