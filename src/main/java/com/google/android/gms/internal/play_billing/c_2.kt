package com.google.android.gms.internal.play_billing

/** A list that no one may change, as the billing code hands on for purchases and products. */
open class c_2<E>(private val items: List<E>) : AbstractList<E>() {
    override val size: Int
        get() = items.size

    override fun get(index: Int): E = items[index]
}
