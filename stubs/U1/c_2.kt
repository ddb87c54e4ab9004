package U1

/**
 * Stand-in for the Laravel Echo client for Android, which no registry serves: [b] is its socket.io
 * connector (Gg.c_2), which keeps the subscribed channels by name.
 */
class c_2 {
    @JvmField var b: Any? = null

    @Suppress("UNCHECKED_CAST")
    private val channels get() = (b as Gg.c_2).a as HashMap<String, Hg.c_2>

    /** The channel [channelName], joined on the first call and kept for later ones. */
    fun subscribe(channelName: String): Hg.c_2 =
        channels.getOrPut(channelName) { Hg.c_2(b as Gg.c_2, channelName).subscribe() }

    /** Leaves the channel [channelName] if it was joined. */
    fun f(channelName: String) {
        channels.remove(channelName)?.c()
    }
}
