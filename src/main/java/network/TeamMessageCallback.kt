package network

/**
 * Result of a request whose answer is shown as a message: [onSuccess] gets the answer,
 * [showMessage] the error message.
 */
interface TeamMessageCallback {
    fun onSuccess(response: Any?)

    fun showMessage(message: String)
}
