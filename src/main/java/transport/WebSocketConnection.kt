package transport

import okhttp3.WebSocket
import okio.ByteString
import java.util.logging.Logger

/** A socket connection's web socket, which its writes go out on as text or binary frames. */
class WebSocketConnection(socket: WebSocket) {

    @JvmField
    val webSocket = Frames(socket)

    /** Sends frames: opcode 1 a text frame, 2 a binary frame. */
    class Frames(private val socket: WebSocket) {
        fun send(opcode: Int, payload: ByteString): Boolean =
            if (opcode == 1) socket.send(payload.utf8()) else socket.send(payload)
    }

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(WebSocketConnection::class.java.name)
    }
}
