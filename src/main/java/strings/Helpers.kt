package strings

import format.FormatBuilder
import track.TrackSink

/** Small steps shared by the media readers. */
object Helpers {

    /** Tells [track] the format that [builder] describes. */
    @JvmStatic
    fun applyFormat(builder: FormatBuilder, track: TrackSink) {
        track.format(builder.build())
    }
}
