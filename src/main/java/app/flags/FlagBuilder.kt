package app.flags

import android.util.SparseBooleanArray

/** Collects int flags; a flag added twice is held once. */
class FlagBuilder(initialCapacity: Int) {

    private val flags = SparseBooleanArray(initialCapacity)

    fun add(flag: Int): FlagBuilder = apply { flags.append(flag, true) }
}
