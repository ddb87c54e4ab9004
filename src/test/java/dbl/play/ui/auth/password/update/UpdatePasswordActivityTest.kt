/*
 * Signs in through the login form against canned answers, with a user whose password_set is true,
 * then opens the main menu's change_pwd item and submits the password form. The test checks three
 * things: the posted form keys, that the session now holds the token returned by the update call,
 * and that the app toasts and lands back on the main screen.
 */
package dbl.play.ui.auth.password.update

import dbl.play.R
import dbl.play.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.AuthSessionManager
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The main menu's password item: a signed-in user with a password changes it, and the new session is kept. */
@RunWith(DeviceRunner::class)
class UpdatePasswordActivityTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun theNewPasswordIsSentAndTheNewSessionKept() {
        api.answer("POST /oauth/token", """{"token_type":"Bearer","access_token":"t7","refresh_token":"r"}""")
        api.answer("GET /api/user", """{"data":{"id":7,"name":"Rina","email":"rina@mail.example","password_set":true}}""")
        // The update answers with a fresh token pair, t8 rather than the login's t7, so the
        // access-token check can tell the new session from the old one.
        api.answer("POST /api/user/password/update", """{"token_type":"Bearer","access_token":"t8","refresh_token":"r8"}""")
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/academy")
        screens.type("Enter your email", "rina@mail.example")
        screens.type("Password", "rahasia")
        screens.click("Login")

        shadowOf(screens.top).clickMenuItem(R.id.change_pwd)
        screens.settle()
        screens.type("current_password", "rahasia")
        screens.type("new_password", "rahasia2")
        screens.type("new_password_confirmation", "rahasia2")
        screens.click("submit_btn")

        val form = api.requests().single { it.path == "/api/user/password/update" }.body.readUtf8()
        // The typed field ids differ from the posted keys: current_password goes out as
        // old_password, and new_password as password.
        assertEquals("old_password=rahasia&password=rahasia2&password_confirmation=rahasia2", form)
        assertEquals("Bearer t8", AuthSessionManager.getAccessToken())
        assertEquals("Password saved", ShadowToast.getTextOfLatestToast())
        assertTrue(screens.top is MainActivity)
    }
}
