package source

/** A part of a media period that loads ahead on its own (ExoPlayer's sequenceable loader). */
typealias SeekableChild = com.google.android.exoplayer2.source.SequenceableLoader
