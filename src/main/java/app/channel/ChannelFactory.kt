package app.channel

import java.io.IOException

/** Opens the data channels of a stream's track. */
interface ChannelFactory {

    /** Opens a channel for packets of up to [size] bytes. */
    @Throws(IOException::class)
    fun openPipe(size: Int): DataChannel
}
