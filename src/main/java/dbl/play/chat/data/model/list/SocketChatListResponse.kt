/*
 * Holds a conversation and one message, which Gson reads from the keys conversation and
 * conversation_message.
 */
package dbl.play.chat.data.model.list

import androidx.annotation.Keep
import dbl.play.chat.data.model.message.MessageResponse
import dbl.play.chat.data.model.message.RoomMessageResponse
import com.google.gson.annotations.SerializedName

@Keep
data class SocketChatListResponse(
    val conversation: RoomMessageResponse.Conversation,
    @SerializedName("conversation_message")
    val message: MessageResponse
)
