package iteration

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Iterates the values a suspending producer yields, one step of the producer at a time. [nextStep]
 * holds the producer's continuation; each step runs it until it yields the next value or ends.
 */
class StepIterator : Iterator<Any?>, Continuation<Unit> {

    /** The producer's next step; null once it has ended. */
    var nextStep: Continuation<Unit>? = null

    private var state = NOT_READY
    private var nextValue: Any? = null
    private var nextIterator: Iterator<Any?>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                NOT_READY -> {}
                MANY_NOT_READY -> if (nextIterator!!.hasNext()) {
                    state = MANY_READY
                    return true
                } else {
                    nextIterator = null
                }
                DONE -> return false
                READY, MANY_READY -> return true
                else -> throw IllegalStateException("Unexpected state of the iterator: $state")
            }
            state = FAILED
            val step = nextStep!!
            nextStep = null
            step.resumeWith(Result.success(Unit))
        }
    }

    override fun next(): Any? {
        when (state) {
            NOT_READY, MANY_NOT_READY -> {
                if (!hasNext()) throw NoSuchElementException()
                return next()
            }
            MANY_READY -> {
                state = MANY_NOT_READY
                return nextIterator!!.next()
            }
            READY -> {
                state = NOT_READY
                val result = nextValue
                nextValue = null
                return result
            }
            else -> throw NoSuchElementException()
        }
    }

    /** Hands [value] to the iterator and suspends the producer until the next one is asked for. */
    suspend fun yield(value: Any?) {
        nextValue = value
        state = READY
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            nextStep = continuation
            COROUTINE_SUSPENDED
        }
    }

    /** Hands over every value of [iterator] before the producer goes on. */
    suspend fun yieldAll(iterator: Iterator<Any?>) {
        if (!iterator.hasNext()) return
        nextIterator = iterator
        state = MANY_READY
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            nextStep = continuation
            COROUTINE_SUSPENDED
        }
    }

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        state = DONE
    }

    private companion object {
        const val NOT_READY = 0
        const val MANY_NOT_READY = 1
        const val MANY_READY = 2
        const val READY = 3
        const val DONE = 4
        const val FAILED = 5
    }
}
