package tasks

/** Works on a finished task and gives the value that follows from it. */
interface MediaEventListener {
    fun onResult(mediaResult: Result<*>): Any?
}
