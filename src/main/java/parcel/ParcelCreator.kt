package parcel

import android.os.Parcel
import android.os.Parcelable
import dbl.play.chat.data.model.sender.SenderResponse

/**
 * Creator of the chat sender, read in the order SenderResponse writes: id, name, avatar.
 * [kind] is the type index the model passes (3 for the sender).
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<SenderResponse> {

    override fun createFromParcel(parcel: Parcel): SenderResponse =
        SenderResponse(parcel.readLong(), parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<SenderResponse?> = arrayOfNulls(size)
}
