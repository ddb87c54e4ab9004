package vote.topics

import app.once.UiState
import app.vote.ui.AnalyticsEvent
import dbl.play.domain.vote.VoteTopic

/**
 * Null topics means nothing has loaded yet, so renderState leaves the list untouched.
 */
data class VoteTopicsState(val topics: List<VoteTopic>? = null,
                           val status: AnalyticsEvent = AttendanceItem.Idle): UiState
