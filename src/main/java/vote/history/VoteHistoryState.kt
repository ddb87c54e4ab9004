/*
 * Screen state: history items, where null keeps the shown list, the page and a status.
 */
package vote.history

import app.once.UiState
import vote.history.LoginRequiredEvent as AnalyticsEvent

data class VoteHistoryState(
    val items: List<HistoryItem>?,
    val currentPage: Int,
    val status: AnalyticsEvent
) : UiState
