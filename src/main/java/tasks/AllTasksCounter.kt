package tasks

import java.util.concurrent.ExecutionException

/**
 * Counts the completions of [count] tasks and completes [result] after the last: with an
 * exception when any failed, canceled when any was canceled, else with null.
 */
class AllTasksCounter(private val count: Int, private val result: Result<Any?>) :
    app.tasks.CompletionCallback, app.tasks.FailureCallback, SuccessCallback {

    private val lock = Any()
    private var completed = 0
    private var failed = 0
    private var canceledCount = 0
    private var lastFailure: Exception? = null

    override fun complete(value: Any?) {
        synchronized(lock) {
            completed++
            finishIfDone()
        }
    }

    override fun onError(e: Exception) {
        synchronized(lock) {
            failed++
            lastFailure = e
            finishIfDone()
        }
    }

    override fun release() {
        synchronized(lock) {
            canceledCount++
            finishIfDone()
        }
    }

    private fun finishIfDone() {
        if (completed + failed + canceledCount != count) return
        when {
            lastFailure != null -> result.setException(ExecutionException("$failed out of $count underlying tasks failed", lastFailure))
            canceledCount > 0 -> result.cancel()
            else -> result.setResult(null)
        }
    }
}
