package work

import androidx.work.CoroutineWorker

/**
 * Completes [target] with the worker's foreground info. This worker provides none,
 * so the call always fails with "Not implemented".
 */
suspend fun setForegroundCoroutine(target: JobFuture, worker: CoroutineWorker) {
    // Throws before the future is set, so [target] is never completed here.
    val foregroundInfo: Any = throw IllegalStateException("Not implemented")
    target.future.set(foregroundInfo)
}
