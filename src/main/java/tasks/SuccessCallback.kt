package tasks

/** Told when the task it waits on is canceled. */
interface SuccessCallback {
    fun release()
}
