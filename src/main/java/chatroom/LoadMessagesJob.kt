/*
 * Sends text through the repository for the conversation held in the current chat data, passing
 * the conversationId argument as the second value. On success, the returned message is converted
 * and placed first in the filtered current list, followed by the AI step for AI conversations. The
 * list is pushed with SetStateRoomsFunction, and NotifyEvent follows. An error shows its message
 * as a toast.
 */
package chatroom

import dbl.play.core.domain.DataResult
import app.chat.friendlist.SetStateRoomsFunction

@Suppress("FunctionName")
internal suspend fun loadMessagesJob(viewModel: ConversationViewModel, conversationId: String) {
    // Without chat data in the state, nothing is sent and no event is raised.
    val chatData = (viewModel.currentState as ChatRoomState).chatData ?: return
    when (
        val result = viewModel.repository.sendTextMessage(
            chatData.conversation.id,
            conversationId,
            null
        )
    ) {
        is DataResult.Success -> {
            result.data?.let { sndData ->
                val chatMessage = toChatMessage(sndData.message)
                val messages = viewModel.filterMessages(
                    (viewModel.currentState as ChatRoomState).chatRoomMessages?.toMutableList() ?: ArrayList()
                )

                // The sent message goes to index 0, the front of the list, ahead of every loaded
                // message.
                messages.add(0, chatMessage)
                (viewModel.currentState as ChatRoomState).chatData?.let { currentChatData ->
                    currentChatData.conversation.let { conversation ->
                        if (conversation.isAiConversation) {
                            ConversationViewModel.addMessage(viewModel, messages, (viewModel.currentState as ChatRoomState).chatData?.conversation?.partner)
                        }
                    }
                }

                viewModel.setState(SetStateRoomsFunction(messages, 7))
                viewModel.setEvent(NotifyEvent)
            }
        }
        is DataResult.Error -> {
            result.message?.let { viewModel.setEvent(ToastMessage(it)) }
        }
    }
}
