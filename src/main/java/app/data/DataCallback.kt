package app.data

/**
 * A repository callback that shows what went wrong: an error is shown as one, and a failure (a
 * request that brought nothing) as a message. The Java repositories may give either no message.
 */
interface DataCallback : callback.DataCallback<Any?> {

    fun showError(message: String?)

    fun showMessage(message: String?)

    override fun onError(message: String?) = showError(message)

    override fun onFailure(message: String?) = showMessage(message)
}
