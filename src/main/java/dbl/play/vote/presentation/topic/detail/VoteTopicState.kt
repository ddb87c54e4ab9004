/*
 * Screen state for a vote topic: header and rows stay null until loaded, and Status marks Loading
 * or Idle.
 */
package dbl.play.vote.presentation.topic.detail

import app.once.UiState

data class VoteTopicState(
    val topic: VoteTopicDataView.Topic? = null,
    val listItems: List<VoteTopicDataView.ListItem>? = null,
    val status: Status
) : UiState {
    sealed class Status {
        object Loading : Status()
        object Idle : Status()
    }
}
