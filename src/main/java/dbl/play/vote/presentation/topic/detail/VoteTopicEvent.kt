/*
 * One-off events the vote topic screen emits: open a candidate, or show a toast.
 */
package dbl.play.vote.presentation.topic.detail

import app.once.UiEvent

sealed class VoteTopicEvent: UiEvent {

    data class OpenCandidate(
        val candidate: VoteTopicDataView.Candidate
    ) : VoteTopicEvent()

    data class Toast(val message: String): VoteTopicEvent()

}
