/*
 * Holds one chat room entry as Gson reads it from JSON, with SerializedName mapping snake_case
 * keys to Kotlin names and a nested product record that may be absent.
 */
package dbl.play.chat.data.model.list

import androidx.annotation.Keep
import dbl.play.chat.data.model.SocketResponse
import dbl.play.chat.data.model.sender.SenderResponse
import com.google.gson.annotations.SerializedName

/**
 * Timestamps arrive three ways: raw strings for creation and update, a ready-to-show string in
 * updatedAtView, and a numeric updatedAtUnix; the lock and pin flags are nullable, unlike the
 * block, report and group flags.
 */
@Keep
data class RoomChatResponse(
    val id: Long,
    val name: String,
    val thumbnail: String?,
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
    @SerializedName("is_reported") val isReported: Boolean,
    @SerializedName("is_group_chat") val isGroupChat: Boolean,
    @SerializedName("product") val product: ProductResponse?,
    @SerializedName("is_locked") val isLocked: Boolean?,
    @SerializedName("is_pinned") val isPinned: Boolean?,
) {
    @Keep
    data class ProductResponse(
        val id: Long,
        val name: String,
        val price: Int,
        val title: String?,
        val description: String?,
        @SerializedName("image") val imageUrl: String?,
    )
}
