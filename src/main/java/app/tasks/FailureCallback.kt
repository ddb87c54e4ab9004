package app.tasks

/** Told the exception of a task that failed. */
interface FailureCallback {
    fun onError(e: Exception)
}
