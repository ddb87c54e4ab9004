package app.coroutine

import kotlin.coroutines.CoroutineContext

internal suspend fun <R, T> runInJob(
    context: CoroutineContext, receiver: R, block: suspend R.() -> T
): T {
    // Invokes the block in the calling coroutine and returns its result unchanged.
    return block(receiver)
}
