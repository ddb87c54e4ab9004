package chatroom

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits 10 seconds, then filters on the main thread. Cancelling during the delay skips it.
 */
suspend fun ConversationViewModel.DelayedPollJob() {
    delay(10_000)
    withContext(Dispatchers.Main) { ConversationFilterCoroutine() }
}
