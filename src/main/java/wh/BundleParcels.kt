package wh

import android.os.Parcelable
import org.parceler.Parcels

/** Reads the objects that Parceler wrapped into a bundle. */
object BundleParcels {

    /** The object inside [parcelable], or null for null. */
    @JvmStatic
    fun <T> unwrap(parcelable: Parcelable?): T? = Parcels.unwrap<T>(parcelable)
}
