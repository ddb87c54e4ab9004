package Zg

import okio.BufferedSource

/** Reads text lines from a stream; hands on to Okio's [BufferedSource]. */
class D_2(@JvmField val source: BufferedSource) {
    /** The next line, without its line break; throws when none ends within [limit] bytes. */
    fun J(limit: Long): String = source.readUtf8LineStrict(limit)
}
