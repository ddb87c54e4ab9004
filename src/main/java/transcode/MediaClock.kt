package transcode

import com.otaliastudios.transcoder.common.TrackType

/** Gives the output time of a sample of a track. */
fun interface MediaClock {
    fun timestampFor(type: TrackType, timeUs: Long): Long
}
