package app.vote2

import app.once.UiState

import dbl.play.vote.presentation.topic.detail.VoteTopicDataView

/**
 * The VoteCandidateState has the following:
 *  - the vote topic and the candidate shown in the dialog
 *  - a loading status
 */
data class VoteCandidateState(
    val topic: VoteTopicDataView.Topic,
    @JvmField val candidate: VoteTopicDataView.Candidate,
    val status: DefaultPurchaseState
) : UiState
