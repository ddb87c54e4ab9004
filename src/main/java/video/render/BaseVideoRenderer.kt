package video.render

import android.media.MediaCodec
import android.media.MediaFormat
import app.dispatch3.SwitchingHandler
import datasource.RenderConfig
import muxer.MuxerWriter
import com.otaliastudios.transcoder.common.TrackType
import java.nio.ByteBuffer

/**
 * One track's codec stage of a transcoding, writing to [muxerWriter]: the subclass configures the
 * codec and renders what it outputs; this class starts it.
 */
internal abstract class BaseVideoRenderer(
    @JvmField val config: RenderConfig,
    @JvmField val muxerWriter: MuxerWriter,
    @JvmField val trackType: TrackType,
) {

    /** Handles an event of the pipeline; true when it was handled here. */
    abstract fun handleEvent(handler: SwitchingHandler): Boolean

    abstract fun configureCodec(codec: MediaCodec, format: MediaFormat)

    abstract fun onOutputFormatChanged(inputFormat: MediaFormat, outputFormat: MediaFormat, codec: MediaCodec)

    abstract fun renderOutput(codec: MediaCodec, bufferId: Int, buffer: ByteBuffer, timeUs: Long, endOfStream: Boolean)

    open fun start(codec: MediaCodec, format: MediaFormat) {
        codec.start()
    }

    open fun onInputFormatChanged(codec: MediaCodec, format: MediaFormat) {}

    open fun release() {}
}
