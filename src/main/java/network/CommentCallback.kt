package network

/**
 * Result of a request that answers with one object: [onResult] gets it, [onFailure] the error
 * message.
 */
interface CommentCallback {
    fun onResult(result: Any?)

    fun onFailure(message: String)
}
