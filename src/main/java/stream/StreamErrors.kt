package stream

import kotlin.coroutines.cancellation.CancellationException

/** What a stream's error operators share. */
object StreamErrors {

    /**
     * Collects [upstream] into [collector] and gives back what the upstream threw, or null when it
     * ended normally. What the collector itself throws, and cancellation, pass on unchanged.
     */
    @JvmStatic
    suspend fun catchErrors(upstream: DataStream, collector: StreamCollector): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            upstream.collect(StreamCollector { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    fromDownstream = e
                    throw e
                }
            })
        } catch (e: Throwable) {
            if (e === fromDownstream || e is CancellationException) throw e
            return e
        }
        return null
    }
}
