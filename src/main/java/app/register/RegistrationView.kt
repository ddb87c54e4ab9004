package app.register

/** The registration screen, as it is told the username found for a sign-up and its token. */
interface RegistrationView {
    fun showUsername(username: String, token: String)
}
