/*
 * Rebuilds a MessageConversationResponse from a parcel by reading a Conversation and then a
 * MessageResponse, so whatever wrote the parcel must write them in that same order.
 */
package dbl.play.chat.data.model.message

import android.os.Parcel
import android.os.Parcelable

class MessageConversationResponseCreator :
    Parcelable.Creator<MessageConversationResponse> {
    override fun createFromParcel(parcel: Parcel): MessageConversationResponse {
        return MessageConversationResponse(
            RoomMessageResponse.Conversation.CREATOR.createFromParcel(parcel),
            MessageResponse.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<MessageConversationResponse?> {
        // Returns an empty array of nulls with the requested length.
        return arrayOfNulls(size)
    }

}
