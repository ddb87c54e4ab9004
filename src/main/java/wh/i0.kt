package wh

import android.os.Parcelable
import org.parceler.Parcels

/** Wraps objects into Parcelables with Parceler, and unwraps them. */
object i0 {

    /** The object inside [parcelable], or null for null. */
    @JvmStatic
    fun <T> a(parcelable: Parcelable?): T? = Parcels.unwrap<T>(parcelable)

    /** [input] wrapped by the Parcelable that Parceler generated for its class. */
    @JvmStatic
    fun b(input: Any?): Parcelable = Parcels.wrap(input)
}
