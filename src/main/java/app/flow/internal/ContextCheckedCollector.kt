package app.flow.internal

import app.flow.Collector
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Hands values on to [collector] while checking that each is emitted from the coroutine that
 * runs the flow, and not after the run has ended.
 */
class ContextCheckedCollector(
    private val collector: Collector,
    private val collectContext: CoroutineContext
) : Collector {

    @Volatile
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow invariant is violated: emission after the flow has completed" }
        check(coroutineContext[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is prohibited"
        }
        collector.emit(value)
    }

    /** Ends the run: any later emission fails. */
    fun releaseIntercepted() {
        released = true
    }
}
