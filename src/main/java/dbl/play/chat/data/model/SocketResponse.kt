package dbl.play.chat.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/** The socket channel a conversation or list pushes its updates on, and the event name they come under. */
@Keep
data class SocketResponse(
    @JsonField("channel_name")
    val channelName: String,
    @JsonField("event_name")
    val eventName: String,
    @JsonField("presence_channel_name")
    val presenceChannelName: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /** Written as channel name, event name, then presence channel name; CREATOR reads them back in that order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelName)
        dest.writeString(eventName)
        dest.writeString(presenceChannelName)
    }

    companion object CREATOR : Parcelable.Creator<SocketResponse> {
        override fun createFromParcel(parcel: Parcel) = SocketResponse(parcel.readString()!!, parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<SocketResponse?> = arrayOfNulls(size)
    }
}
