package app.coroutine

/**
 * Runs a suspend `<R, T>` block on a receiver [R].
 */
internal suspend fun <R, T> runCoroutine(receiver: R, block: suspend R.() -> T): T {
    // Calls the block directly, so it shares the caller's coroutine context, dispatcher and
    // cancellation.
    return block(receiver)
}
