package wh

import parcel.ParcelIdentityMap

/**
 * The objects one parcel writes or reads, by the id each gets in turn, so that an object met twice
 * is written once and read back as the same instance: [ParcelIdentityMap] under the short names
 * that some of the generated Parcelable classes use. Reading reserves an object's id with the
 * marker [b] before its fields, which may point back at it, are read.
 */
class a_2 : ParcelIdentityMap() {

    @JvmField
    val a: MutableMap<Int, Any?> = objectsById

    /** Whether [id] has been given out. */
    fun a(id: Int): Boolean = containsId(id)

    /** The id of [value], or -1 when it has none. */
    fun b(value: Any?): Int = getId(value)

    /** Whether [id] is reserved and its object not read yet. */
    fun c(id: Int): Boolean = isCycle(id)

    /** Gives [value] the next id. */
    fun d(value: Any?): Int = assignId(value)

    /** Puts [value] under [id]. */
    fun e(id: Int, value: Any?) = put(id, value)

    companion object {
        @JvmField
        val b: Any = NULL_ID
    }
}
