package handlers

import stream.StreamCollector

/** What a stream does with an error from upstream: [collector] may still emit a fallback. */
fun interface ErrorAction {

    suspend fun handle(collector: StreamCollector, error: Throwable)
}
