package async

/**
 * Continues once a task has finished, with what follows from its result.
 */
interface ResultContinuation {
    fun onResult(result: PendingResult): Any
}
