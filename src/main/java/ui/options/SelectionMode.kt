/*
 * Parcelable enum for single or multiple selection, written to a parcel as its constant name.
 */
package ui.options

import android.os.Parcel
import android.os.Parcelable
import app.permissions.ParcelEnumCreator

enum class SelectionMode : Parcelable {
    SINGLE,
    MULTI;

    override fun describeContents() = 0

    /**
     * Renaming a constant changes the parceled string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        // Shared creator; the index selects this enum
        @JvmField
        val CREATOR: Parcelable.Creator<SelectionMode> = ParcelEnumCreator(6)
    }
}
