/*
 * A send callback that writes one frame to a WebSocket and, through a shared counter, runs a
 * completion action once the last write of a batch has finished. The three untyped fields must be
 * set before write is called: socket to a WebSocketConnection, pending to a one-element IntArray
 * holding the count of outstanding writes, and onWritten to a Runnable. The headers getter reads
 * onWritten as a HashMap instead, so it works only while that field holds one.
 */
package net.valroza

import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import callbacks.SendCallback
import java.io.Serializable
import org.json.JSONObject
import transport.WebSocketConnection

public class WriteCallback : SendCallback {

    var pending: Any? = null

    var onWritten: Any? = null

    var socket: Any? = null

    override fun write(obj: Serializable?) {
        val ref = socket as WebSocketConnection?
        try {
            // Strings are encoded as UTF-8 and sent with code 1, and byte arrays with code 2,
            // matching the WebSocket text and binary opcodes. Any other type sends nothing but
            // still counts down.
            if (obj is String) {
                ref!!.webSocket.send(1, obj.encodeUtf8())
            } else if (obj is ByteArray) {
                ref!!.webSocket.send(2, obj.toByteString())
            }
        } catch (e: IllegalStateException) {
            WebSocketConnection.logger.fine("websocket closed before we could write")
        }
        // Counts down the pending writes and runs the callback after the last one.
        val me = pending as IntArray
        // Example: with pending = [3], the third write takes it to 0 and runs onWritten exactly
        // once.
        --me[0]
        if (me[0] == 0) {
            (onWritten as Runnable).run()
        }
    }

    val headers: JSONObject
        get() {
            val jsonObject = JSONObject()
            val headers = onWritten as HashMap<String?, Any?>
            // Each entry is copied into a nested object, giving the shape {"headers": {key: value,
            // ...}}.
            val headerObjects = JSONObject()
            for (key in headers.keys) {
                headerObjects.put(key, headers[key])
            }
            jsonObject.put("headers", headerObjects)
            return jsonObject
        }
}
