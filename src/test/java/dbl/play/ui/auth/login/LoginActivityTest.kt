/*
 * Tests email login and the password reset against scripted answers. login() opens a link that a
 * signed-out user cannot reach, which lands on the login screen, then types the email and password
 * and taps login. The tests then inspect the token requests, the session that AuthSessionManager
 * keeps, the account singleton and the top screen. Fields and buttons are found by the app's own
 * string resources, so the tests follow those texts.
 */
package dbl.play.ui.auth.login

import android.widget.EditText
import dbl.play.R
import dbl.play.model.auth.Account
import dbl.play.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import prefs.AuthSessionManager
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** Logging in with email and password: the session and the account are saved and the screen hands back to its caller; a forgotten password is reset by email. */
@RunWith(DeviceRunner::class)
class LoginActivityTest {

    @get:Rule
    val api = AppServer()

    private val screens = Screens()
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // A signed-out user's academy link opens the login screen, where the user logs in.
    private fun login(email: String) {
        // Fails here if the link opens anything but the login screen, for example when a session
        // is already saved.
        assertTrue(screens.launch("https://www.sports-league.example/app/academy") is LoginActivity)
        screens.type(app.getString(R.string.profile_enter_email), email)
        screens.type("Password", "rahasia")
        screens.click(app.getString(R.string.comment_login_link))
    }

    /**
     * Filtered rather than single, so tests can count zero, one or more attempts.
     */
    private fun tokenRequests() = api.requests().filter { it.path == "/oauth/token" }

    @Test
    fun anEmailLoginSavesTheSessionAndTheAccountAndReturns() {
        api.answer("POST /oauth/token", """{"token_type":"Bearer","access_token":"t0k","refresh_token":"r3f"}""")
        // After the token, the app fetches the user, which fills the account.
        api.answer("GET /api/user", """{"data":{"id":7,"name":"Rina","email":"rina@mail.example"}}""")

        login("rina@mail.example")

        val form = tokenRequests().single().body.readUtf8()
        // The form is URL-encoded, so the @ is sent as %40, with the password grant.
        assertTrue(form, form.contains("username=rina%40mail.example") && form.contains("grant_type=password"))
        assertTrue(AuthSessionManager.isLoggedIn())
        // The token is stored together with its type.
        assertEquals("Bearer t0k", AuthSessionManager.getAccessToken())
        assertEquals("Rina", Account.getInstance().name)
        assertTrue(screens.top is MainActivity)
    }

    @Test
    fun aRefusedLoginKeepsTheScreenOpenAndSavesNothing() {
        // A 401 with a message: the login must stay on screen.
        api.answer("POST /oauth/token", """{"message":"Email atau password salah"}""", 401)

        login("rina@mail.example")

        // Exactly one attempt, so the refusal is not retried.
        assertEquals(1, tokenRequests().size)
        assertTrue(screens.top is LoginActivity)
        assertFalse(AuthSessionManager.isLoggedIn())
    }

    @Test
    fun anAddressThatIsNoEmailIsNotSent() {
        // No answers are registered; validation must stop the request before it is sent.
        login("rina")

        assertEquals(0, tokenRequests().size)
        // The error is set on the email field itself.
        assertNotNull((screens.find(app.getString(R.string.profile_enter_email)) as EditText).error)
    }

    @Test
    fun aForgottenPasswordSendsTheResetRequestForTheTypedEmail() {
        api.answer("POST /api/password/reset", """{"message":"We have e-mailed your password reset link"}""")
        screens.launch("https://www.sports-league.example/app/academy")
        // The forgot-password link on the login screen opens the reset form.
        screens.click(app.getString(R.string.forgot_password))

        // An address that is no email is marked and not sent.
        screens.type("email_input", "rina")
        screens.click("submit_button")
        assertNotNull((screens.find("email_input") as EditText).error)

        screens.type("email_input", "rina@mail.example")
        screens.click("submit_button")

        // Only the second, valid address reaches the server.
        assertEquals("email=rina%40mail.example", api.requests().single { it.path == "/api/password/reset" }.body.readUtf8())
        // The server's message is shown as a toast.
        assertEquals("We have e-mailed your password reset link", ShadowToast.getTextOfLatestToast())
    }
}
