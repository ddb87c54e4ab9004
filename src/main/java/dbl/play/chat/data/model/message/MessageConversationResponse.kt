/*
 * Carries a conversation with one message from JSON and passes it between Android components as a
 * Parcelable, writing both nested objects into one Parcel in turn.
 */
package dbl.play.chat.data.model.message

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessageConversationResponse(
    @SerializedName("conversation")
    val conversationResponse: RoomMessageResponse.Conversation,
    @SerializedName("conversation_message")
    val message: MessageResponse
) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The conversation is written before the message, so the creator must read them back in
        // that order.
        conversationResponse.writeToParcel(dest, flags)
        message.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageConversationResponse> = MessageConversationResponseCreator()
    }
}
