package callback

/**
 * The answer to a request: onResult gets the response, onError the message of a request that
 * failed.
 */
interface ResultCallback {
    fun onResult(response: Any?)

    fun onError(error: String?)
}
