/*
 * Loads the topics for the view model's status id and turns the repository result into state and
 * one-off events. loadTopics moves the status from Loading to Idle or EmptyStatus.
 * LoadTopicsContinuation starts that suspend call on a supplied continuation and returns either
 * its result or the suspension marker.
 */
package vote.topics

import dbl.play.core.domain.DataResult
import dbl.play.domain.vote.VoteStatus
import dbl.play.domain.vote.VoteTheme
import dbl.play.domain.vote.VoteTopic
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun VoteTopicsViewModel.loadTopics() {
    setState { copy(status = AttendanceItem.Loading) }
    val result = repository.getVoteList(statusId)
    when (result) {
        is DataResult.Success -> {
            // A null list and an empty list both take the EmptyStatus branch, so topics from an
            // earlier load stay in the state.
            if (!result.data.isNullOrEmpty()) {
                // Timestamps arrive in seconds and are stored in milliseconds
                val topics = result.data?.map { origin ->
                    VoteTopic(origin.id, origin.name, origin.description, origin.logo, origin.infoLogo, origin.startTimestamp * 1000L, origin.endTimestamp * 1000L, origin.totalVotes,
                            VoteStatus.findById(origin.status.id), VoteTheme.find(origin.theme), origin.tncUrl)
                }
                setState { copy(topics = topics, status = AttendanceItem.Idle) }
            } else {
                setState { copy(status = EmptyStatus(result.message)) }
            }
        }
        is DataResult.Error -> {
            val message = result.message
            if (message != null) setEvent(ToastEvent(message))
            // On error, topics from an earlier load are kept and only the status is reset.
            setState { copy(status = AttendanceItem.Idle) }
        }
    }
}

/** The body of a coroutine that loads the topics of [viewModel], for code that launches it without suspend functions. */
class LoadTopicsContinuation(private val viewModel: VoteTopicsViewModel, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val load: suspend () -> Unit = { viewModel.loadTopics() }
        // Starts the block directly on the given continuation without a dispatcher and returns its
        // value or COROUTINE_SUSPENDED.
        return load.startCoroutineUninterceptedOrReturn(continuation)
    }
}
