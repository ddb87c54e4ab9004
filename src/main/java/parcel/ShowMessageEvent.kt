package parcel

import android.os.Parcel
import android.os.Parcelable
import dbl.play.chat.data.model.message.MessageResponse

/**
 * Creator of a chat message, read in the order MessageResponse writes, with the sender inline.
 * [kind] is the type index the model passes (2 for the message).
 */
class ShowMessageEvent(val kind: Int) : Parcelable.Creator<MessageResponse> {

    override fun createFromParcel(parcel: Parcel): MessageResponse = MessageResponse(
        id = parcel.readLong(),
        message = parcel.readString()!!,
        messageView = parcel.readString()!!,
        imageUrl = parcel.readString(),
        createdAtView = parcel.readString()!!,
        createdAt = parcel.readString()!!,
        updatedAt = parcel.readString()!!,
        sender = ParcelCreator(3).createFromParcel(parcel),
        createdAtUnix = parcel.readLong(),
        isFirstMessageOfDay = parcel.readInt() == 1
    )

    override fun newArray(size: Int): Array<MessageResponse?> = arrayOfNulls(size)
}
