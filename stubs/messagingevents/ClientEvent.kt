package messagingevents

/**
 * Stand-in for the Firebase messaging client's analytics event about one message: what happened
 * to which message, and when.
 */
data class ClientEvent(val event: String, val messageId: String, val timestampMillis: Long)
