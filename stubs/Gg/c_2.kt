package Gg

/**
 * Stand-in for a piece of the Laravel Echo client for Android, which no registry serves. One holder
 * serves two roles, as ChannelRepository uses it: as the client's options, [a] holds the request
 * headers, [b] the broadcast host and [c] the event namespace; as the socket.io connector, [a] holds
 * the subscribed channels by name (Hg.c_2), [b] the options and [c] the connection (Mf.z_2).
 */
class c_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
}
