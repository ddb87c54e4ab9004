/*
 * Represents one chat message as Gson reads it, with its sender, display strings and unix creation
 * time, and flattens it into a Parcel field by field.
 */
package dbl.play.chat.data.model.message

import parcel.ShowMessageEvent
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import dbl.play.chat.data.model.sender.SenderResponse
import com.google.gson.annotations.SerializedName

@Keep
data class MessageResponse(
    val id: Long,
    val message: String,
    @SerializedName("message_view") val messageView: String,
    @SerializedName("img_path") val imageUrl: String?,
    @SerializedName("created_at_view") val createdAtView: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("sender") val sender: SenderResponse,
    @SerializedName("created_at_unix") val createdAtUnix: Long = 0,
    @SerializedName("is_first_message_in_day") val isFirstMessageOfDay: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is the Parcel layout: CREATOR must read id, the six strings, the sender,
        // the unix time and the flag in this sequence.
        dest.writeLong(id)
        dest.writeString(message)
        dest.writeString(messageView)
        // imageUrl may be null, and writeString accepts null.
        dest.writeString(imageUrl)
        dest.writeString(createdAtView)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        sender.writeToParcel(dest, flags)
        dest.writeLong(createdAtUnix)
        // The flag is stored as an Int, 1 for true and 0 for false.
        dest.writeInt(if (isFirstMessageOfDay) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageResponse> = ShowMessageEvent(2)
    }
}
