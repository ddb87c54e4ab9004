package app.tasks

/** Told the result of a task that succeeded. */
interface CompletionCallback {
    fun complete(value: Any?)
}
