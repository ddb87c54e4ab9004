package app.tasks

/** Told the result of a task once it has completed. */
interface TaskSuccessListener {
    fun onComplete(result: Any?)
}
