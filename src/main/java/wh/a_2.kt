package wh

/**
 * The objects one parcel writes or reads, by the id each gets in turn, so that an object met twice
 * is written once and read back as the same instance. Reading reserves an object's id with the
 * marker [b] before its fields, which may point back at it, are read.
 */
class a_2 {

    @JvmField
    val a = HashMap<Int, Any?>()

    /** Whether [id] has been given out. */
    fun a(id: Int): Boolean = a.containsKey(id)

    /** The id of [value], or -1 when it has none. */
    fun b(value: Any?): Int = a.entries.firstOrNull { it.value === value }?.key ?: -1

    /** Whether [id] is reserved and its object not read yet. */
    fun c(id: Int): Boolean = a[id] === b

    /** Gives [value] the next id. */
    fun d(value: Any?): Int {
        val id = a.size
        a[id] = value
        return id
    }

    /** Puts [value] under [id]. */
    fun e(id: Int, value: Any?) {
        a[id] = value
    }

    companion object {
        @JvmField
        val b = Any()
    }
}
