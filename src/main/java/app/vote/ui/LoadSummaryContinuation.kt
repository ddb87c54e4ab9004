/*
 * Fetches the vote home data on the view model's scope, then either sets a state holding a
 * three-part summary or emits a toast event.
 */
package app.vote.ui

import androidx.lifecycle.viewModelScope
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.launch

internal fun VoteViewModel.loadSummary() {
    viewModelScope.launch {
        when (val res = repository.getVoteHome()) {
            is DataResult.Success -> {
                // A null payload still sets a state, with a null summary, which renderState draws
                // nothing for.
                val summary = res.data?.let {
                    VoteSummary(
                            onProgress = it.summaries[0].run {
                                VoteStatus2(statusId, name, totalVotes)
                            },
                            incoming = it.summaries[1].run {
                                VoteStatus2(statusId, name, totalVotes)
                            },
                            finished = it.summaries[2].run {
                                VoteStatus2(statusId, name, totalVotes)
                            },
                    )
                }
                setState { VoteHomeState(summary) }
            }
            is DataResult.Error -> {
                // An error without a message emits no event.
                res.message?.let {
                    setEvent(ToastMessage(it))
                }
            }
        }
    }
}
