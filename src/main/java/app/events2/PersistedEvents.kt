package app.events2

/** The app events of one access token and app id that wait to be written to disk. */
class PersistedEvents {

    private val events = ArrayList<Any?>()

    /** Hands over the waiting events and forgets them, so each is persisted once. */
    fun toSamples(): List<Any?> = synchronized(events) {
        val samples = ArrayList(events)
        events.clear()
        samples
    }
}
