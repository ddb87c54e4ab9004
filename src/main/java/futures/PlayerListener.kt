package futures

/** Hears what happens to the player and its screen: events, shares and format changes. */
interface PlayerListener {

    fun onEvent(event: Event): Any?

    fun onShare(medium: String?)

    fun onFormatChanged()
}
