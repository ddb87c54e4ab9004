package dbl.play.chat.data.model.list

import androidx.annotation.Keep
import dbl.play.chat.data.model.SocketResponse
import dbl.play.chat.data.model.sender.SenderResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Kept intact by code shrinking. Partner may be null, and unreadCount is 0 whenever a constructor
 * call omits it.
 */
@Keep
data class RoomGroupResponse(
    val id: Long,
    val name: String,
    val thumbnail: String,
    @b_2("socket") val socket: SocketResponse,
    @b_2("conversation_partner") val partner: SenderResponse?,
    @b_2("message_not_read_count") val unreadCount: Int = 0,
    @b_2("last_message") val lastMessage: String,
    @b_2("default_last_message") val defaultLastMessage: String,
    @b_2("created_at") val createdAt: String,
    @b_2("updated_at") val updatedAt: String,
    @b_2("updated_at_view") val updatedAtView: String,
    @b_2("updated_at_unix") val updatedAtUnix: Long,
    @b_2("is_blocked") val isBlocked: Boolean,
    @b_2("is_reported") val isReported: Boolean
)
