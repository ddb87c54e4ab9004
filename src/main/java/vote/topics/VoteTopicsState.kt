/*
 * Immutable screen state of the topic list, where topics stay null until loaded and status starts
 * Idle. create builds an idle state from topics and a filter.
 */
package vote.topics

import app.once.UiState
import dbl.play.domain.vote.VoteTopic

data class VoteTopicsState(val topics: List<VoteTopic>? = null,
                           val status: AttendanceItem = AttendanceItem.Idle): UiState {

    companion object {
        /** The idle state of [topics], as [filter] shows them. */
        @JvmStatic
        fun create(topics: List<VoteTopic>?, filter: TopicFilter): VoteTopicsState = when (filter) {
            TopicFilter.DEFAULT -> VoteTopicsState(topics, AttendanceItem.Idle)
        }
    }
}
