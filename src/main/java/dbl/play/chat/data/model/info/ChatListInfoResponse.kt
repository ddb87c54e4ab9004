package dbl.play.chat.data.model.info

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/** How many messages in the user's conversations are still unread. */
@Keep
data class ChatListInfoResponse(
    @JsonField("message_not_read_count")
    val unreadCount: Int
)
