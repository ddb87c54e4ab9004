package dbl.play.ui.main

import androidx.viewpager2.widget.ViewPager2
import dbl.play.R
import dbl.play.config.MyApplication
import dbl.play.ui.auth.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The app starts from its launcher on its home page, the bottom bar switches pages, and a link opens its screen. */
@RunWith(DeviceRunner::class)
class MainActivityTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun theLauncherOpensTheMainScreenOnHomeAndTheBottomBarSwitchesPages() {
        val screens = Screens()
        val screen = screens.launch()

        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        assertTrue(screen is MainActivity)
        val pager = screen.findViewById<ViewPager2>(R.id.pager)
        assertEquals(0, pager.currentItem)
        // Online, the main screen asks for the app's settings, at the server that the host setting names.
        val settings = api.requests().first { it.path == "/api/settings/android" }
        assertEquals("www.app-service.example", settings.getHeader("Host"))

        screens.click("nav_profile")
        assertEquals(pager.adapter!!.itemCount - 1, pager.currentItem)
    }

    @Test
    fun anAcademyLinkAsksASignedOutUserToLogIn() {
        val screen = Screens().launch("https://www.sports-league.example/app/academy/payment/5")

        assertTrue(screen is LoginActivity)
    }
}
