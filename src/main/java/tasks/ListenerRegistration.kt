package tasks

import java.util.concurrent.Executor

/**
 * A listener waiting on a task, with the executor it runs on: one for a cancel, a success, a
 * failure, or for any completion.
 */
class ListenerRegistration internal constructor(
    private val executor: Executor,
    private val onCanceled: SuccessCallback?,
    private val onSuccess: app.tasks.CompletionCallback?,
    private val onFailure: app.tasks.FailureCallback?,
    private val onDone: SuccessCallback?,
) {

    /** Registers [listener] to be told when the task is canceled. */
    constructor(executor: Executor, listener: SuccessCallback) : this(executor, listener, null, null, null)

    fun dispatch(task: Result<*>) {
        when {
            onDone != null -> executor.execute { onDone.release() }
            task.canceled -> if (onCanceled != null) executor.execute { onCanceled.release() }
            task.isSuccessful() -> if (onSuccess != null) executor.execute { onSuccess.complete(task.getResult()) }
            else -> if (onFailure != null) executor.execute { onFailure.onError(task.getException()!!) }
        }
    }
}
