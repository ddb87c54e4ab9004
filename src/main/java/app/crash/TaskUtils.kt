package app.crash

import app.tasks.CompletionCallback
import app.tasks.FailureCallback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import tasks.ListenerRegistration
import tasks.Result
import tasks.SuccessCallback
import tasks.TaskExecutors

/** Waiting on the crash reporter's tasks. */
object TaskUtils {

    /** How long a crashing thread waits for its report to be written. */
    const val TIMEOUT_SECONDS = 4L

    /**
     * Blocks until the task completes, on any thread, the main one included; gives its result,
     * throws its failure, or throws TimeoutException after TIMEOUT_SECONDS.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun await(task: Result<*>): Any? {
        val latch = CountDownLatch(1)
        val done = object : CompletionCallback, FailureCallback, SuccessCallback {
            override fun complete(value: Any?) = latch.countDown()
            override fun onError(e: Exception) = latch.countDown()
            override fun release() = latch.countDown()
        }
        val executor = TaskExecutors.directExecutor
        task.addOnSuccessListener(executor, done)
        task.addOnFailureListener(executor, done)
        task.listeners.add(ListenerRegistration(executor, done as SuccessCallback))
        task.dispatchIfComplete()
        if (!latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw TimeoutException("Timed out waiting for the crash report task")
        }
        task.getException()?.let { throw it }
        return task.getResult()
    }
}
