/*
 * Fetches the channel for the conversation id. Success marks the conversation read; an error shows
 * its message as a toast if it has one.
 */
package chatroom

import dbl.play.core.domain.DataResult

@Suppress("FunctionName")
internal suspend fun conversationResultJob(viewModel: ConversationViewModel) {
    when (
        val result = viewModel.repository.fetchChannelById(viewModel.conversationId)
    ) {
        is DataResult.Error -> {
            result.message?.let { viewModel.setEvent(ToastMessage(it)) }
        }
        is DataResult.Success -> {
            ConversationViewModel.markRead(viewModel)
        }
    }
}
