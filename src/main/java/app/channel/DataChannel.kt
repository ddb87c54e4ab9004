package app.channel

import java.io.Closeable

/** An open channel that packets of a stream arrive on; closing it frees its port. */
interface DataChannel : Closeable {

    /** The local port the channel listens on, or C.INDEX_UNSET while it is not open. */
    fun localPort(): Int
}
