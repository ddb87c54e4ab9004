package analytics

/**
 * When a playback analytics event happened, on the elapsed-realtime clock.
 */
class EventTimeInfo(@JvmField val realtimeMs: Long)
