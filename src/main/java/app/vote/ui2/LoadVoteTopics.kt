/*
 * Suspending action that fetches the latest vote topics from viewModel.params and pushes the
 * outcome into the view model as state changes, plus a toast event on error. A state is set
 * through StateReducer(8) before the request and one more after it, chosen by the result: a mapped
 * topic list, an empty-result state, or StateReducer(9) on error.
 */
package app.vote.ui2

import app.state.StateReducer
import dbl.play.core.domain.DataResult
import dbl.play.domain.vote.VoteStatus
import dbl.play.domain.vote.VoteTheme
import dbl.play.domain.vote.VoteTopic
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import vote.history.EmptyResultReducer
import vote.topics.ToastEvent

class LoadVoteTopics(
    private val viewModel: ParamsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(StateReducer(8))
        val result = viewModel.params.getLatestVoteUpdates()
        when (result) {
            is DataResult.Error -> {
                val errorMessage = result.message
                // A toast is raised only when the error carries a message, but the state below is
                // set either way.
                if (errorMessage != null) {
                    viewModel.setEvent(
                        ToastEvent(
                            errorMessage
                        )
                    )
                }
                viewModel.setState(StateReducer(9))
            }
            is DataResult.Success -> {
                // Null and empty data both take the EmptyResultReducer branch.
                if (!result.data.isNullOrEmpty()) {
                    // Each response becomes a VoteTopic; start and end timestamps are multiplied
                    // by 1000, so 60 becomes 60000, and status and theme are looked up from the
                    // response's status id and theme value.
                    viewModel.setState(
                        FilterFunction(
                            result.data?.mapTo(ArrayList()) { response ->
                                VoteTopic(
                                    id = response.id,
                                    name = response.name,
                                    description = response.description,
                                    logo = response.logo,
                                    infoLogo = response.infoLogo,
                                    startTime = response.startTimestamp * 1000,
                                    endTime = response.endTimestamp * 1000,
                                    totalVotes = response.totalVotes,
                                    status = VoteStatus.findById(response.status.id),
                                    theme = VoteTheme.find(response.theme),
                                    tncUrl = response.tncUrl
                                )
                            },
                            0
                        )
                    )
                } else {
                    viewModel.setState(
                        EmptyResultReducer(
                            result,
                            1
                        )
                    )
                }
            }
        }
    }
}
