package track

import com.google.android.exoplayer2.Format as TrackFormat
/** Receives the samples of one track, after being told their format. */
interface TrackSink {
    fun format(format: TrackFormat)
}

/** Opens the tracks that an extractor finds in a stream. */
interface ExtractedOutput {
    /** The sink of track [id]; [type] is the track's kind, 3 for text. */
    fun openTrack(id: Int, type: Int): TrackSink
}
