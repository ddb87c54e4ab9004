package text

/** The cues shown together at one time of the media. */
class CueGroupData(@JvmField val cues: List<Any?>, @JvmField val presentationTimeUs: Long)
