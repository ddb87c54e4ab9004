package transcode

import track.Province2

/** Gives the output time of a sample of a track. */
fun interface MediaClock {
    fun timestampFor(type: Province2, timeUs: Long): Long
}
