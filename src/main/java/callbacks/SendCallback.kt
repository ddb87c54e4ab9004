package callbacks

import java.io.Serializable

/**
 * Writes one packet, text or binary, to the connection.
 */
interface SendCallback {
    fun write(obj: Serializable?)
}
