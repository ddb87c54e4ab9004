package callback

/**
 * Told the message of a request that failed.
 */
interface ErrorListener {
    fun onError(message: String?)
}
