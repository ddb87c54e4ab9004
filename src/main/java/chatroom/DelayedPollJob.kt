/*
 * Waits ten seconds, then runs the conversation filter coroutine body on the main thread. The
 * class wraps that suspending call as a function of a scope and a continuation, the shape a
 * coroutine launch takes, and starts it on the given continuation without interception.
 */
package chatroom

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun ConversationViewModel.DelayedPollJob() {
    delay(10_000)
    withContext(Dispatchers.Main) { ConversationFilterCoroutine(this@DelayedPollJob, null).invokeSuspend(Unit) }
}

/** The delayed filter as the body of a coroutine, as the view model launches it. */
class DelayedPollJob(private val viewModel: ConversationViewModel, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { viewModel.DelayedPollJob() }
        // Returns the body's result, or the suspended marker while the delay is still pending.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
