package dbl.play.ui.profile

import android.widget.TextView
import dbl.play.R
import dbl.play.ui.profile.publicProfile.PublicProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** A user link opens that user's public profile, asked for by the id and QR code that the link gives. */
@RunWith(DeviceRunner::class)
class PublicProfileActivityTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun aUserLinkShowsThatUsersProfile() {
        api.answer("GET /api/user/profile/public?user_id=7&qr_code=QR7", """{"data":{"id":7,"name":"Rina Putri","is_verified":false,
            "profile_views":12,"school":{"id":3,"name":"SMA 1"},"achievements":[],"competitions":[],"galleries":[],"matches":[],"votings":[]}}""")

        val screen = Screens().launch("https://www.sports-league.example/app/user?id=7&qr_code=QR7&source=Search")

        assertEquals(PublicProfileActivity::class.java, screen.javaClass)
        assertEquals("Rina Putri", screen.findViewById<TextView>(R.id.thirdText_061e).text.toString())
        assertEquals("SMA 1", screen.findViewById<TextView>(R.id.firstTextView).text.toString())
    }
}
