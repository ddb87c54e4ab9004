package app.permissions

import android.os.Parcel
import android.os.Parcelable
import ui.options.MediaType
import ui.options.MenuPresentation
import ui.options.SelectionMode
import ui.options.VerticalPosition

/**
 * One creator for the option enums, which parcel their constant's name; [kind] picks the enum:
 * 3 MenuPresentation, 4 VerticalPosition, 5 MediaType, any other SelectionMode.
 */
class ParcelEnumCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T {
        val name = parcel.readString()!!
        return when (kind) {
            3 -> MenuPresentation.valueOf(name)
            4 -> VerticalPosition.valueOf(name)
            5 -> MediaType.valueOf(name)
            else -> SelectionMode.valueOf(name)
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = when (kind) {
        3 -> arrayOfNulls<MenuPresentation>(size)
        4 -> arrayOfNulls<VerticalPosition>(size)
        5 -> arrayOfNulls<MediaType>(size)
        else -> arrayOfNulls<SelectionMode>(size)
    } as Array<T>
}
