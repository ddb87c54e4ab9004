package parcel

import android.os.Parcel

/**
 * Writes a value of one type to a parcel.
 */
interface ParcelAdapter {
    fun writeMap(value: Any?, parcel: Parcel)
}
