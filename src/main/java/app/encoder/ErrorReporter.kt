package app.encoder

/** Shows an error message to the user. */
interface ErrorReporter {
    fun showError(message: String)
}
