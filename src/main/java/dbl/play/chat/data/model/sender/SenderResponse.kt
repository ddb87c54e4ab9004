/*
 * Carries one chat sender's id, name and avatar path, with the avatar read from the "avatar_path"
 * JSON field, and can be passed between components as a Parcelable.
 */
package dbl.play.chat.data.model.sender

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField
import parcel.ParcelCreator

@Keep
data class SenderResponse(
    val id: Long,
    val name: String,
    @JsonField("avatar_path")
    val avatar: String
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Fields are written in the order id, name, avatar, and the reading side must read them back
     * in that same order.
     */
    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(avatar)
    }

    companion object {
        // Shared creator; the index selects this type.
        @JvmField
        val CREATOR = ParcelCreator(3)
    }
}
