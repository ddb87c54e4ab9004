package Hg

import Mf.z_2
import io.socket.emitter.Emitter
import org.json.JSONObject

/**
 * Stand-in for a channel of the Laravel Echo client for Android, which no registry serves: one
 * channel [name] on the connector's socket.io connection. The server sends each broadcast event as
 * (channel, data), so a bound listener hears only its own channel's events.
 */
class c_2(private val connector: Gg.c_2, val name: String) {

    private val socket get() = (connector.c as z_2).socket

    /** Asks the server to join the channel, sending the client's headers for its authorisation. */
    fun subscribe(): c_2 {
        val headers = (connector.b as Gg.c_2).a as Map<*, *>? ?: emptyMap<Any, Any>()
        val auth = JSONObject().put("headers", JSONObject(headers))
        socket.emit("subscribe", JSONObject().put("channel", name).put("auth", auth))
        return this
    }

    /** Hands the channel's [event]s to [listener] with the arguments as they came. */
    fun bind(event: String, listener: Emitter.Listener): c_2 {
        socket.on(event) { args -> if (args.isNotEmpty() && args[0] == name) listener.call(*args) }
        return this
    }

    /** Leaves the channel; throws when the connection is not open. */
    @Throws(Gg.b_2::class)
    fun c() {
        if (!socket.connected()) throw Gg.b_2("Cannot leave channel $name: the socket is not connected")
        socket.emit("unsubscribe", JSONObject().put("channel", name))
    }
}
