package tasks

/** Told the outcome of a finished task. */
interface CompleteListener {
    fun onComplete(loginResult: TaskResult)
}
