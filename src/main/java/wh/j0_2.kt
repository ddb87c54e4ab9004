package wh

import android.os.Parcel

/** Writes one value of a type that Parceler can't write by itself into a parcel, as a Parceler converter does. */
interface j0_2 {

    fun c(value: Any?, parcel: Parcel)
}
