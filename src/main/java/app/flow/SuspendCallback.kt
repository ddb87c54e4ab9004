package app.flow

/** A cold flow: each run emits its values to the given collector. */
interface SuspendCallback {
    suspend fun runSuspend(callback: Collector): Any?
}
