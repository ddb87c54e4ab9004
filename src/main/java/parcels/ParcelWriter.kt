package parcels

import android.os.IBinder
import android.os.Parcel

/**
 * Writes the parts of a binder call's arguments.
 */
object ParcelWriter {
    /** Writes the binder as a strong binder; null is written as null. */
    @JvmStatic
    fun writeBinder(parcel: Parcel, binder: IBinder?) {
        parcel.writeStrongBinder(binder)
    }
}
