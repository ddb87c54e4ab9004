package parceling

import android.os.Parcel

/**
 * Writes a nullable value to a parcel.
 */
interface ParcelWriter {
    fun write(v: Any?, parcel: Parcel)
}
