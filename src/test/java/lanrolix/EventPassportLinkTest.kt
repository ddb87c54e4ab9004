/*
 * Opens LanreVoActivity from two event-passport links and checks which fragment each puts in its
 * block_root container. A catch-all dispatcher answers every request with an empty data list, and
 * a saved session comes first. The test then waits for the requests both screens send and checks
 * that the detail and gift-list paths for passport 7 were among them.
 */
package lanrolix

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import app.lanrevo.gifts.LanreVoGiftsFragment
import belsaza.LanreVoFragment
import com.google.gson.Gson
import dbl.play.R
import dbl.play.eventpassport.presentation.LanreVoActivity
import dbl.play.model.auth.Auth
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import prefs.AuthSessionManager
import testsupport.idleMainLooperUntil
import org.junit.Rule
import testsupport.AppServer
import testsupport.DeviceRunner

/** The event passport's links open their screens in the passport screen's container: a passport by its id, and its gifts. */
@RunWith(DeviceRunner::class)
class EventPassportLinkTest {
    @get:Rule val api = AppServer()
    private val server get() = api.server

    /**
     * Builds the activity from an ACTION_VIEW intent carrying the link on the test host. setup()
     * takes it through create, start and resume before returning it.
     */
    private fun open(path: String) = Robolectric.buildActivity(LanreVoActivity::class.java, Intent(Intent.ACTION_VIEW,
        Uri.parse("https://www.sports-league.example$path"), RuntimeEnvironment.getApplication(), LanreVoActivity::class.java)).setup().get()

    @Test fun thePassportAndItsGiftsOpenFromTheirLinks() {
        // Every path gets the same empty reply, so both screens' loads succeed in whatever order
        // they arrive.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"data":[]}""")
        }
        // Stores a bearer session before either screen opens.
        AuthSessionManager.saveSession(Gson().fromJson("""{"token_type":"Bearer","access_token":"a","refresh_token":"r"}""", Auth::class.java))

        val passport = open("/app/event-passport/7")
        assertEquals(LanreVoFragment::class.java, passport.supportFragmentManager.findFragmentById(R.id.block_root)!!.javaClass)
        val gifts = open("/app/event-passport/7/gifts")
        assertEquals(LanreVoGiftsFragment::class.java, gifts.supportFragmentManager.findFragmentById(R.id.block_root)!!.javaClass)
        // The gifts screen's title, in the event passport module's own view and string.
        assertEquals("Gifts", gifts.findViewById<TextView>(2047016981).text.toString())
        // Waits until at least three requests have reached the server.
        idleMainLooperUntil { server.requestCount >= 3 }
        // Reads every request received so far, in arrival order.
        val paths = List(server.requestCount) { server.takeRequest().path }
        // The check uses membership, not order, because the two activities' requests can
        // interleave; the whole path list is the failure message.
        assertTrue(paths.toString(), "/api/event/passport/7/detail" in paths && "/api/event/passport/7/gift/list" in paths)
    }
}
