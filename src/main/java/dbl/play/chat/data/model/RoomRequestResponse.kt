package dbl.play.chat.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/** A request to start a conversation: who sent it to whom, its status, and when it was made and accepted. */
@Keep
data class RoomRequestResponse(
    val id: Int,
    val sender: User,
    val recipient: User,
    @JsonField("conversation_status")
    val conversationStatus: Status,
    @JsonField("accepted_at")
    val acceptedAt: String?,
    @JsonField("created_at")
    val createdAt: Long?
) {
    @Keep
    data class User(
        val id: Int,
        val name: String,
        @JsonField("avatar_path")
        val avatar: String
    )

    @Keep
    data class Status(
        val id: Int,
        val name: String
    )
}
