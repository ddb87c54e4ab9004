/*
 * Describes one conversation entry of a chat list as Gson reads it from JSON. Each annotated
 * property takes the snake_case key named beside it, and id, name and thumbnail take keys of the
 * same name.
 */
package dbl.play.chat.data.model.list

import androidx.annotation.Keep
import dbl.play.chat.data.model.SocketResponse
import dbl.play.chat.data.model.sender.SenderResponse
import com.google.gson.annotations.SerializedName

@Keep
data class RoomGroupResponse(
    val id: Long,
    val name: String,
    val thumbnail: String,
    @SerializedName("socket") val socket: SocketResponse,
    @SerializedName("conversation_partner") val partner: SenderResponse?,
    @SerializedName("message_not_read_count") val unreadCount: Int = 0,
    @SerializedName("last_message") val lastMessage: String,
    @SerializedName("default_last_message") val defaultLastMessage: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("updated_at_view") val updatedAtView: String,
    @SerializedName("updated_at_unix") val updatedAtUnix: Long,
    @SerializedName("is_blocked") val isBlocked: Boolean,
    @SerializedName("is_reported") val isReported: Boolean
)
