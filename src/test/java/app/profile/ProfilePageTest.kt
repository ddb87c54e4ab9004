package app.profile

import dbl.play.R
import dbl.play.ui.main.MainActivity
import dbl.play.ui.profile.cs.CustomerServiceActivity
import dbl.play.ui.profile.edit.ProfileUpdateActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import prefs.AuthSessionManager
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The signed-in user's profile page: logging out, and the cards that open customer service and the profile form. */
@RunWith(DeviceRunner::class)
class ProfilePageTest {

    @get:Rule
    val api = AppServer()

    private val screens = Screens()
    private val app get() = RuntimeEnvironment.getApplication()

    // A signed-out user's academy link opens the login screen; the login returns to the main screen.
    private fun openProfileSignedIn() {
        api.answer("POST /oauth/token", """{"token_type":"Bearer","access_token":"t0k","refresh_token":"r3f"}""")
        api.answer("GET /api/user", """{"data":{"id":7,"name":"Rina","email":"rina@mail.example"}}""")
        screens.launch("https://www.sports-league.example/app/academy")
        screens.type(app.getString(R.string.profile_enter_email), "rina@mail.example")
        screens.type("Password", "secret")
        screens.click(app.getString(R.string.comment_login_link))
        screens.click("nav_profile")
    }

    @Test
    fun logOutSendsTheLogoutAndSignsTheUserOut() {
        api.answer("GET /api/user/logout", """{"message":"Logged out"}""")
        openProfileSignedIn()

        screens.click("thirdCard")
        screens.click(app.getString(R.string.profile_logout))

        assertTrue(api.requests().any { it.path == "/api/user/logout" })
        assertFalse(AuthSessionManager.isLoggedIn())
        assertTrue(screens.top is MainActivity)
    }

    @Test
    fun theProfilesCardsOpenCustomerServiceAndTheProfileForm() {
        openProfileSignedIn()

        assertTrue(screens.click("customer_service") is CustomerServiceActivity)
        screens.back()
        assertTrue(screens.click("userCard") is ProfileUpdateActivity)
        assertTrue(screens.describe().contains("#toolbar_custom_title \"Edit Profile\"\n"))
    }
}
