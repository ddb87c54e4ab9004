/*
 * Gson-mapped conversation list reply: a nullable message, a nullable room list, and a list-level
 * socket read from the conversation_list_socket key.
 */
package dbl.play.chat.data.model.list

import androidx.annotation.Keep
import dbl.play.chat.data.model.SocketResponse
import com.google.gson.annotations.SerializedName

@Keep
data class RoomChatListResponse(
    val message: String?,
    val data: List<RoomChatResponse>?,
    @SerializedName("conversation_list_socket") val socket: SocketResponse?,
)
