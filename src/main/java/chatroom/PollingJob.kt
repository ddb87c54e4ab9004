package chatroom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("FunctionName")
internal suspend fun pollingJob(session: CoroutineScope, viewModel: ConversationViewModel) {
    // The loop runs until the scope is cancelled. After each attempt, failed or not, it waits 15
    // seconds.
    while (session.isActive) {
        try {
            viewModel.repository.fetchGuildById(viewModel.conversationId)
        } catch (e: Exception) {
            // A failed refresh is retried on the next poll
        }

        delay(15000L)
    }
}

/** The polling loop as the body of a coroutine on the view model's scope, as the view model launches it. */
class PollingJob(private val viewModel: ConversationViewModel, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { pollingJob(scope, viewModel) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
