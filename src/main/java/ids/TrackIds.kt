package ids

/**
 * Hands out the track ids of one program's elementary streams, and the format id that names each
 * track ("program/track", or the track id alone when there is no program).
 */
class TrackIds(programNumber: Int, private val firstTrackId: Int, private val trackIdIncrement: Int) {

    private val prefix = if (programNumber != Int.MIN_VALUE) "$programNumber/" else ""

    var trackId = Int.MIN_VALUE
        private set

    var formatId: String? = null
        private set

    /** Moves to the next track id. */
    fun nextId() {
        trackId = if (trackId == Int.MIN_VALUE) firstTrackId else trackId + trackIdIncrement
        formatId = prefix + trackId
    }

    /** Throws when no id was generated yet. */
    fun ensureInitialized() {
        check(trackId != Int.MIN_VALUE) { "nextId() must be called before retrieving ids." }
    }
}
