package callback

/**
 * Told the server's message when it answered without the data asked for.
 */
interface FailureListener {
    fun onFailure(error: String?)
}
