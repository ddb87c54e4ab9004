@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package work

import androidx.work.CoroutineWorker

/**
 * Runs the worker's work and completes its future with the result, or with the
 * failure if the work throws.
 */
suspend fun doWorkCoroutine(worker:CoroutineWorker) {
    // Catches Throwable, so errors and cancellation also complete the future instead of escaping.
    try {
        worker.future.set(worker.doWork())
    } catch (throwable: Throwable) {
        worker.future.setException(throwable)
    }
}
