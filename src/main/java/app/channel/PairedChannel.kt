package app.channel

import com.google.android.exoplayer2.upstream.UdpDataSource

/**
 * A UDP channel that may be linked to a partner on the neighbouring port (data and its control
 * reports); closing it closes the partner too.
 */
class PairedChannel : DataChannel {

    @JvmField
    val source = UdpDataSource()

    @JvmField
    var partner: PairedChannel? = null

    override fun localPort(): Int = source.localPort

    override fun close() {
        source.close()
        partner?.close()
    }
}
