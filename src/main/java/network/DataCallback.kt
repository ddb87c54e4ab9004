package network

/**
 * Result of a request that may answer with nothing: [onLoaded] gets the data, [onWarning] the
 * server's message for an empty answer, [onError2] the error message.
 */
interface DataCallback {
    fun onLoaded(result: Any?)

    fun onWarning(message: String)

    fun onError2(message: String)
}
