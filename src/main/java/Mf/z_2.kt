package Mf

import io.socket.client.Socket
import io.socket.emitter.Emitter

/** A socket.io connection: [c] whether it is open, [f] listens for an event. Hands on to [Socket]. */
class z_2(@JvmField val socket: Socket) {
    val c: Boolean
        get() = socket.connected()

    fun f(event: String, listener: Emitter.Listener): Emitter = socket.on(event, listener)
}
