package coroutineutil

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/** Starts lazily evaluated sequences: the first step of a sequence's suspending producer. */
object BitmapFileSaver {

    /**
     * The step that runs block on receiver and resumes completion when it ends. block is a
     * suspending lambda with receiver (a Function2 taking the receiver and a continuation).
     */
    @JvmStatic
    fun <R, T> createStep(receiver: R, completion: Continuation<T>, block: Any): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val producer = block as suspend R.() -> T
        return producer.createCoroutineUnintercepted(receiver, completion)
    }
}
