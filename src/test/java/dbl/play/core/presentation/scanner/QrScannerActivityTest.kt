/*
 * Signs in as user 7, opens the main screen's scanner and grants the camera through the scanner's
 * explanation. screens.scan then feeds it a code, and each test checks what the server received
 * and what the app shows. Two kinds of answer are covered: a message action shown in place, and a
 * user's code that opens that user's public profile.
 */
package dbl.play.core.presentation.scanner

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import dbl.play.R
import dbl.play.ui.profile.publicProfile.PublicProfileActivity
import dbl.play.ui.team.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The main menu's scanner asks for the camera, sends the code the camera reads to the server and shows the server's answer. */
@RunWith(DeviceRunner::class)
class QrScannerActivityTest {

    @get:Rule
    val api = AppServer()

    private val screens = Screens()

    @Test
    fun aScannedCodeIsSentAndTheServersMessageShows() {
        api.answer("POST /api/qr-code/scan", """{"action":"MSG","title":"Thanks","message":"Attendance saved"}""")
        // Must run before launch(), so the main screen starts signed in.
        signIn(screens, api, 7)
        screens.launch()
        screens.click("Scan QR code")
        screens.click("Confirm") // the scanner says why it needs the camera; the user allows it
        // Read from the application, so this proves that the grant was recorded and not only that
        // the dialog closed.
        assertEquals(PackageManager.PERMISSION_GRANTED, RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.CAMERA))
        assertTrue(screens.find("Scanner").height > 0 && screens.find("barcode_view").height > 0) // the toolbar's title and the camera

        screens.scan("""{"qr":"gate-1"}""")

        // The scanned text goes out unchanged as the request body.
        assertEquals("""{"qr":"gate-1"}""", api.requests().single { it.path == "/api/qr-code/scan" }.body.readUtf8())
        assertEquals("Attendance saved", (screens.find("messageView") as TextView).text.toString())
    }

    @Test
    fun aScannedUsersCodeOpensTheirProfile() {
        // The code is first resolved to user 12 by qr_code, then the profile loads by user_id, so
        // both answers are needed.
        api.answer("GET /api/user/profile/public?qr_code=USER-12", """{"data":{"id":12,"name":"Budi"}}""")
        api.answer("GET /api/user/profile/public?user_id=12", """{"data":{"id":12,"name":"Budi","is_verified":false,"school":{"id":3,"name":"SMA 1"},
            "achievements":[],"competitions":[],"galleries":[],"matches":[],"votings":[]}}""")
        signIn(screens, api, 7)
        screens.launch()
        screens.click("Scan QR code")
        screens.click("Confirm")

        screens.scan("USER-12")

        assertTrue(screens.top is PublicProfileActivity)
        assertEquals("Budi", screens.top.findViewById<TextView>(R.id.thirdText_061e).text.toString())
    }
}
