package messaging

import messagingevents.ClientEvent
import java.io.OutputStream

/**
 * Stand-in for the encoding of Firebase messaging analytics events, which Google's transport
 * reads: each event is written as one line of UTF-8 text, "event messageId timestamp".
 */
object EventEncoding {

    @JvmField
    val encoder = Encoder()

    class Encoder {

        fun encode(event: ClientEvent?, output: OutputStream) {
            if (event == null) return
            output.write("${event.event} ${event.messageId} ${event.timestampMillis}\n".toByteArray(Charsets.UTF_8))
        }
    }
}
