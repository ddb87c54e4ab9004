package app.coroutine

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal suspend fun <R, T> runInJob(
    context: CoroutineContext, receiver: R, block: suspend R.() -> T
): T {
    // Runs the block under the given context, merged into the caller's, and returns its result
    // unchanged.
    return withContext(context) { block(receiver) }
}
