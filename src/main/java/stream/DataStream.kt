package stream

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A stream of values that are handed to a collector as they come. A stream implements one of the
 * two forms of collect; each form calls the other, so a stream that implements neither never ends.
 */
interface DataStream {

    /** Collects the stream into [collector] from a coroutine. */
    suspend fun collect(collector: StreamCollector) {
        suspendCoroutineUninterceptedOrReturn<Any?> { owner ->
            collect(DataCollector { value, emitOwner ->
                val emit: suspend () -> Unit = { collector.emit(value) }
                @Suppress("UNCHECKED_CAST")
                emit.startCoroutineUninterceptedOrReturn(emitOwner as Continuation<Unit>)
            }, owner)
        }
    }

    /** Collects the stream into [value] for code without suspend functions; resumes [owner] when done. */
    fun collect(value: DataCollector?, owner: Continuation<Any?>?): Any? {
        val collector = value!!
        val run: suspend () -> Unit = {
            collect(StreamCollector { item ->
                suspendCoroutineUninterceptedOrReturn<Any?> { emitOwner -> collector.emit(item, emitOwner) }
            })
        }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(owner!! as Continuation<Unit>)
    }
}
