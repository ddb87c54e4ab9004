/*
 * One JSON encoder, built once when the object is first used, is shared through
 * SESSION_EVENT_ENCODER and has an encoder registered for SessionEvent alone.
 */
package app.sessions

import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder

/**
 * Writes session events as JSON, for example
 * {"event_type":"SESSION_START","session_id":"a1","timestamp_us":1700000000000000}.
 */
object SessionEvents {
    @JvmField
    val SESSION_EVENT_ENCODER: DataEncoder = JsonDataEncoderBuilder()
        .registerEncoder(SessionEvent::class.java, ObjectEncoder<SessionEvent> { event, context ->
            context.add("event_type", event.eventType)
            context.add("session_id", event.sessionId)
            // Added as a Long, the timestamp is written as a JSON number rather than a quoted
            // string.
            context.add("timestamp_us", event.timestampUs)
        })
        .build()
}
