/*
 * Treats the conversation id as an invite code and fetches the invite through the repository. An
 * error message, if any, becomes a toast. Success sets a state and launches a fresh load of page
 * 1.
 */
package chatroom

import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher
import dbl.play.core.domain.DataResult
import app.finder.purchase.StateReducer

@Suppress("FunctionName")
internal suspend fun joinConversationJob(viewModel: ConversationViewModel) {
    when (
        val result = viewModel.repository.fetchInviteByCode(viewModel.conversationId)
    ) {
        is DataResult.Error -> {
            result.message?.let { viewModel.setEvent(ToastMessage(it)) }
        }
        is DataResult.Success -> {
            viewModel.setState(StateReducer(21))
            // b = true keeps the reload from subscribing to the socket channel and from running
            // the AI message step.
            CoroutineLauncher.launch(viewModel.viewModelScope) {
                conversationLoadHandler(
                    viewModel = viewModel,
                    page = 1,
                    b = true,
                )
            }
        }
    }
}
