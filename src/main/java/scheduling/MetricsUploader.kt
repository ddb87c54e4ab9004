package scheduling

/** Sends the transport's client metrics; it clears the dropped-event counters of [eventStore] once they are sent. */
class MetricsUploader(@JvmField val eventStore: Any?)
