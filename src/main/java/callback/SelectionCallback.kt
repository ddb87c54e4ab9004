package callback

/**
 * Told which jersey was picked, and given the message to show about it.
 */
interface SelectionCallback {
    fun onJerseySelected(teamJersey: Any?)

    fun onPhoneMessage(message: String?)
}
