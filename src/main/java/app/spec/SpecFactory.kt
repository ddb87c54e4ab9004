package app.spec

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec

/** Builds the data specs that a stream's UDP channels open with. */
object SpecFactory {

    /**
     * A spec for packets arriving on the given local [port] of every interface; port 0 lets the
     * system pick a free one.
     */
    @JvmStatic
    fun forPort(port: Int): DataSpec = DataSpec(Uri.parse("rtp://0.0.0.0:$port"))
}
