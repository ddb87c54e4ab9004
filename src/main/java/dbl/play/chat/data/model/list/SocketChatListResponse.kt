package dbl.play.chat.data.model.list

import androidx.annotation.Keep
import dbl.play.chat.data.model.message.MessageResponse
import dbl.play.chat.data.model.message.RoomMessageResponse
import g7.b_2

/**
 * Kept intact by code shrinking. Pairs one conversation with one message.
 */
@Keep
data class SocketChatListResponse(
    val conversation: RoomMessageResponse.Conversation,
    @b_2("conversation_message")
    val message: MessageResponse
)
