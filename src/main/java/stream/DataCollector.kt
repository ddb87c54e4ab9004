package stream

import kotlin.coroutines.Continuation

/**
 * Takes the values of a stream one by one, in the form that code without suspend functions
 * writes: [emit] returns COROUTINE_SUSPENDED when it suspends and resumes [owner] later.
 */
fun interface DataCollector {
    fun emit(value: Any?, owner: Continuation<Any?>): Any?
}
