package tasks

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

/**
 * A task that completes once: with a result, with an exception, or canceled. Listeners added
 * before completion run when it completes; listeners added after run as soon as they are
 * dispatched.
 */
open class Result<T> {

    private val lock = Any()
    private var done = false
    @JvmField
    @Volatile
    var canceled = false
    private var value: T? = null
    private var failure: Exception? = null

    /** Registrations waiting for completion. */
    @JvmField
    val listeners: MutableList<ListenerRegistration> = ArrayList()

    fun isComplete(): Boolean = synchronized(lock) { done }

    fun isSuccessful(): Boolean = synchronized(lock) { done && !canceled && failure == null }

    fun getException(): Exception? = synchronized(lock) { failure }

    /** The result; throws when the task has not completed, failed or was canceled. */
    fun getResult(): T? = synchronized(lock) {
        check(done) { "Task is not yet complete" }
        if (canceled) throw CancellationException("Task is already canceled.")
        failure?.let { throw RuntimeException(it) }
        value
    }

    fun setResult(result: T?) {
        synchronized(lock) {
            check(!done) { "Task is already complete" }
            done = true
            value = result
        }
        dispatchIfComplete()
    }

    fun setException(e: Exception) {
        synchronized(lock) {
            check(!done) { "Task is already complete" }
            done = true
            failure = e
        }
        dispatchIfComplete()
    }

    /** Cancels the task unless it has completed; true when it was canceled here. */
    fun cancel(): Boolean {
        synchronized(lock) {
            if (done) return false
            done = true
            canceled = true
        }
        dispatchIfComplete()
        return true
    }

    fun addOnSuccessListener(executor: Executor, listener: app.tasks.CompletionCallback): Result<T> {
        synchronized(lock) { listeners.add(ListenerRegistration(executor, null, listener, null, null)) }
        dispatchIfComplete()
        return this
    }

    fun addOnFailureListener(executor: Executor, listener: app.tasks.FailureCallback): Result<T> {
        synchronized(lock) { listeners.add(ListenerRegistration(executor, null, null, listener, null)) }
        dispatchIfComplete()
        return this
    }

    /** Tells [listener] the finished task on the main thread, whatever its outcome. */
    fun addCompleteListener(listener: CompleteListener): Result<T> {
        val done = object : SuccessCallback {
            override fun release() = listener.onComplete(this@Result)
        }
        synchronized(lock) { listeners.add(ListenerRegistration(TaskExecutors.mainThread, null, null, null, done)) }
        dispatchIfComplete()
        return this
    }

    /**
     * When this task succeeds, runs [continuation] on [executor] with its result; the returned task
     * completes as the continuation's task does. A failure or cancel passes straight on.
     */
    fun chain(executor: Executor, continuation: TaskContinuation): Result<Any?> {
        val next = Result<Any?>()
        synchronized(lock) {
            listeners.add(ListenerRegistration(executor, null, null, null, ChainStep(this, continuation, next)))
        }
        dispatchIfComplete()
        return next
    }

    /** Hands every waiting registration to its executor once the task has completed. */
    fun dispatchIfComplete() {
        val ready: List<ListenerRegistration>
        synchronized(lock) {
            if (!done || listeners.isEmpty()) return
            ready = ArrayList(listeners)
            listeners.clear()
        }
        for (registration in ready) {
            registration.dispatch(this)
        }
    }

    private class ChainStep(
        private val source: Result<*>,
        private val continuation: TaskContinuation,
        private val next: Result<Any?>,
    ) : SuccessCallback {

        override fun release() {
            when {
                source.canceled -> next.cancel()
                !source.isSuccessful() -> next.setException(source.getException()!!)
                else -> {
                    val following = try {
                        continuation.then(source.getResult())
                    } catch (e: Exception) {
                        next.setException(e)
                        return
                    }
                    synchronized(following.lock) {
                        following.listeners.add(ListenerRegistration(TaskExecutors.directExecutor, null, null, null, Forward(following, next)))
                    }
                    following.dispatchIfComplete()
                }
            }
        }
    }

    private class Forward(private val source: Result<*>, private val next: Result<Any?>) : SuccessCallback {

        override fun release() {
            when {
                source.canceled -> next.cancel()
                source.isSuccessful() -> next.setResult(source.getResult())
                else -> next.setException(source.getException()!!)
            }
        }
    }
}
