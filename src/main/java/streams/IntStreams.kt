package streams

import java.util.OptionalInt
import java.util.stream.IntStream

/** Index streams: a range of indices and the "not found" value of a search over it. */
object IntStreams {

    /** The indices 0 until [count]. */
    @JvmStatic
    fun range(count: Int): IntStream = IntStream.range(0, count)

    /** The value found, or -1 when the search found none. */
    @JvmStatic
    fun orNotFound(found: OptionalInt): Int = found.orElse(-1)
}
