package network

/**
 * Result of a request that answers with one object: [onResult] gets it, [onFailure] the error
 * message. It is the repositories' callback.CommentCallback, whose error is onFailure's.
 */
interface CommentCallback : callback.CommentCallback<Any?> {
    override fun onResult(result: Any?)

    fun onFailure(message: String)

    override fun onResultError(message: String) = onFailure(message)
}
