package com.google.android.gms.internal.play_billing

/** Holds the empty unchangeable list. */
object e_2 {
    @JvmField
    val A: c_2<Nothing> = h_2.D
}
