package com.google.android.gms.internal.play_billing

/** An unchangeable list of fixed items; [D] is the empty one, passed where a failure has no purchases. */
class h_2<E>(items: List<E>) : c_2<E>(items) {
    companion object {
        @JvmField
        val D: h_2<Nothing> = h_2(emptyList())
    }
}
