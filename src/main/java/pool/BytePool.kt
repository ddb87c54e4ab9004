package pool

/**
 * Reuses byte buffers between encodes, so a copy does not allocate a new buffer each time.
 */
class BytePool {
    private val free = ArrayDeque<ByteArray>()

    /** A buffer of at least [size] bytes, from the pool when one is free. */
    @Synchronized
    fun get(type: Class<ByteArray>, size: Int): ByteArray {
        val index = free.indexOfFirst { it.size >= size }
        return if (index >= 0) free.removeAt(index) else ByteArray(size)
    }

    /** Gives [buffer] back for later use. */
    @Synchronized
    fun put(buffer: ByteArray) {
        free.addLast(buffer)
    }
}
