package app.flow

/** Receives the values a flow emits, one at a time. */
interface Collector {
    suspend fun emit(value: Any?)
}
