package app.inject

/**
 * Hears what a request reports besides its data: a message from the server, a provider's sign-in
 * that succeeded with its token, or one that failed.
 */
interface EventListener {

    fun onMessage(string: String?)

    fun onAuthSuccess(obj: Any?)

    fun onLoginError(throwable: String?)
}
