package app.coroutine.internal

/** Registers its work through a [ResultCollector]; the caller runs what was registered afterwards. */
fun interface SuspendAction {
    suspend fun perform(collector: ResultCollector<*>)
}
