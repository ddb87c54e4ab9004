/*
 * Holds a vote-topic search: the typed keyword, the topic searched and its matching candidates.
 * Empty marks a search with no matches; Idle covers every other case.
 */
package dbl.play.vote.presentation.topic.detail.search

import app.once.UiState
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView.Candidate
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView.Topic

data class VoteSearchState(
    val keyword: CharSequence? = null,
    val topic: Topic,
    val candidates: List<Candidate>? = null,
    val status: Status
) : UiState {

    sealed class Status {
        object Idle : Status()
        object Empty : Status()
    }
}
