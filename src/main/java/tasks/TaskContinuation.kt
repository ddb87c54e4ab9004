package tasks

/** Makes the task that follows a successful one from its result. */
interface TaskContinuation {
    fun then(value: Any?): PendingTask
}
