package chatroom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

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
