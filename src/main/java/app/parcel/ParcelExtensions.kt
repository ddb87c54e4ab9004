package app.parcel

import android.os.Parcelable
import org.parceler.Parcels

/** This object in its Parceler-generated Parcelable. */
fun Any?.wrap(): Parcelable = Parcels.wrap(this)

/** The object inside a Parcelable made by [wrap]; null gives null. */
fun <T> Parcelable?.unwrap(): T? = Parcels.unwrap<T>(this)
