/*
 * Waits 300 ms, then runs the read coroutine body for this fragment on the main thread.
 */
package chatroom

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ChatRoomFragment.DelayedRefreshJob() {
    delay(300)
    withContext(Dispatchers.Main) { ConversationReadCoroutine(this@DelayedRefreshJob, null).invokeSuspend(Unit) }
}
