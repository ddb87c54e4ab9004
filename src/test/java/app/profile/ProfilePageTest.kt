/*
 * Signs a user in through an academy link and opens the profile tab, then checks logging out,
 * deleting the account and two of the profile's cards. The first two tests answer their endpoint,
 * tap a card and a labelled action, and check that the request went out, the session reports
 * signed out and the main activity is on top. The third test picks a category and sends the
 * customer service form, then opens the profile form.
 */
package app.profile

import android.view.View
import androidx.core.widget.NestedScrollView
import dbl.play.R
import dbl.play.ui.main.MainActivity
import dbl.play.ui.profile.cs.CustomerServiceActivity
import dbl.play.ui.profile.edit.ProfileUpdateActivity
import org.junit.Assert.assertEquals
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

/** The signed-in user's profile page: logging out, removing the account, and the cards that open customer service and the profile form. */
@RunWith(DeviceRunner::class)
class ProfilePageTest {

    @get:Rule
    val api = AppServer()

    private val screens = Screens()
    private val app get() = RuntimeEnvironment.getApplication()

    // A signed-out user's academy link opens the login screen; the login returns to the main screen.
    private fun openProfileSignedIn() {
        // The token and user answers let the login submitted below succeed.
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

        // The third card holds the logout action, which is tapped by its string resource.
        screens.click("thirdCard")
        screens.click(app.getString(R.string.profile_logout))

        assertTrue(api.requests().any { it.path == "/api/user/logout" })
        // AuthSessionManager is read directly, so the stored session is checked and not only the
        // screen.
        assertFalse(AuthSessionManager.isLoggedIn())
        assertTrue(screens.top is MainActivity)
    }

    @Test
    fun removeAccountSendsTheDeletionAndSignsTheUserOut() {
        api.answer("POST /api/user/delete-account", """{"message":"Deleted"}""")
        openProfileSignedIn()

        screens.click("firstCard")
        screens.click(app.getString(R.string.remove_account))

        assertTrue(api.requests().any { it.path == "/api/user/delete-account" })
        assertFalse(AuthSessionManager.isLoggedIn())
        assertTrue(screens.top is MainActivity)
    }

    @Test
    fun theProfilesCardsOpenCustomerServiceAndTheProfileForm() {
        // Two categories with ids 41 and 42; Payment, id 42, is the one picked below by its text.
        api.answer("GET /api/support-request/category", """{"data":[
            {"id":41,"name":"Account","icon_path":"","background_color":"1E88E5"},
            {"id":42,"name":"Payment","icon_path":"","background_color":"43A047"}]}""")
        api.answer("POST /api/support-request/send-request", """{"message":"Sent"}""")
        openProfileSignedIn()

        // The customer service form stands in its scroll view, both categories whole on the screen; the one picked by its words is sent.
        assertTrue(screens.click("customer_service") is CustomerServiceActivity)
        val list = screens.find("recyclerView")
        // Walks up the list's ancestors to the first NestedScrollView; first() throws if none
        // encloses the list.
        val form = generateSequence(list.parent) { it.parent }.first { it is NestedScrollView } as View
        // The window y of a view's bottom edge: the top from getLocationInWindow plus the height.
        fun bottom(view: View) = IntArray(2).also(view::getLocationInWindow)[1] + view.height
        assertEquals(R.id.scrollView, form.id)
        // Both categories must be whole rows, and the list's bottom must be no lower than the
        // scroll view's.
        assertTrue(screens.wholeRows(list) == 2 && bottom(list) <= bottom(form))
        screens.click("Payment")
        screens.type("whatsapp", "0812345678")
        screens.type("description", "Charged twice")
        screens.click("Ok")
        // The sent form body must start with category id 42, the category picked by its text.
        assertTrue(api.requests().any { it.path == "/api/support-request/send-request" && it.body.readUtf8().startsWith("support_request_category_id=42&") })
        // Sent, the form closes on the profile.
        assertTrue(screens.click("userCard") is ProfileUpdateActivity)
        // The edit form's custom toolbar title must read Edit Profile in the described view tree.
        assertTrue(screens.describe().contains("#toolbar_custom_title \"Edit Profile\"\n"))
    }
}
