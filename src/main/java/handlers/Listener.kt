package handlers

/** Told how far a task has come: [onProgress] gets the value reached. */
interface Listener {
    fun onProgress(value: Int)
}
