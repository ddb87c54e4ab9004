/*
 * Reads a RoomMessageResponse in the order its writeToParcel writes it: the conversation, then the
 * message count followed by that many messages, then the nullable terms text.
 */
package dbl.play.chat.data.model.message

import android.os.Parcel
import java.util.ArrayList

class RoomMessageResponseCreator : android.os.Parcelable.Creator<RoomMessageResponse> {
    override fun createFromParcel(parcel: Parcel): RoomMessageResponse {
        return RoomMessageResponse(
            RoomMessageResponse.Conversation.CREATOR.createFromParcel(parcel),
            parcel.run {
                // For example, a count of 3 leads to three MessageResponse reads, while 0 yields
                // an empty list.
                val size = parcel.readInt()
                val listMessages = ArrayList<MessageResponse>(size)
                repeat(size) {
                    listMessages.add(MessageResponse.CREATOR.createFromParcel(parcel))
                }
                listMessages
            },
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<RoomMessageResponse?> {
        return arrayOfNulls(size)
    }

}
