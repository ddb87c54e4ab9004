package app.sessions

/**
 * One event of an app session, as it is logged: its type, the session it belongs to and when it
 * happened, in microseconds.
 */
data class SessionEvent(
    val eventType: String,
    val sessionId: String,
    val timestampUs: Long
)
