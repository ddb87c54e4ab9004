package image

/** Shows a message from the server to the user. */
interface ShowMessageEvent {

    fun showMessage(message: String)
}
