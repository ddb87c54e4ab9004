package network

/**
 * Result of a request that may answer with nothing: [onLoaded] gets the data, [onWarning] the
 * server's message for an empty answer, [onError2] the error message. It is the repositories'
 * callback.DataCallback under other names: its error is onError2's.
 */
interface DataCallback : callback.DataCallback<Any?> {
    fun onLoaded(result: Any?)

    fun onWarning(message: String)

    fun onError2(message: String)

    override fun onError(message: String) = onError2(message)
}
