package chunks

/**
 * Steps through the media chunks of a stream. next() moves to the following chunk and says whether
 * there is one; the times are those of the current chunk.
 */
interface ChunkIterator {
    fun next(): Boolean
    fun getStartTime(): Long
    fun getEndTime(): Long
}
