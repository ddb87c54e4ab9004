package async

/**
 * Continues from a task's successful result with the task of what it starts.
 */
interface SuccessHandler {
    fun onSuccess(value: Any?): PendingResult
}
