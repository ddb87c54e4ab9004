package Mf

import io.socket.client.IO

/** Makes socket.io connections. */
object c_2 {
    /** A connection to [url], not opened yet; throws URISyntaxException for a malformed url. */
    @JvmStatic
    fun a(url: String): z_2 = z_2(IO.socket(url))
}
