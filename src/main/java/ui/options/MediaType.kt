/*
 * Parcelable enum that picks images, videos or both, parceled by constant name.
 */
package ui.options

import android.os.Parcel
import android.os.Parcelable
import app.permissions.ParcelEnumCreator

enum class MediaType : Parcelable {
    IMAGE, VIDEO, IMAGE_AND_VIDEO;

    override fun describeContents() = 0

    /**
     * Writes only the name, so renaming a constant changes the parceled data.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        // Shared creator; the index selects this enum
        @JvmField
        val CREATOR: Parcelable.Creator<MediaType> = ParcelEnumCreator(5)
    }
}
