package wh

import org.parceler.ParcelWrapper

/** The Parcelable that Parceler generated for a class, holding one object of it. */
interface f0<T> : ParcelWrapper<T>
