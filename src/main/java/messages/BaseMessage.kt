package messages

/** Hears how a sign-in ended: with the session the server granted, or with its error message. */
interface BaseMessage {

    fun onAuthenticated(result: Any?)

    fun onLoginError(message: String?)
}
