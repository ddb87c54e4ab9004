/*
 * Builds a DialogViewModel by hand from two repositories whose APIs point at one MockWebServer and
 * runs qrEventCoroutine on the scanned content. It then idles the main looper and returns the
 * value of the event the view model holds, or null if there is none. A URL action becomes
 * OpenLinkEvent; a MSG action with a message becomes ShowMessageEvent, even on a 400 status. A MSG
 * without a message, or any other action, leaves no event.
 */
package auth.dialog

import android.app.Application
import android.os.Looper
import app.api.services.CoinsQrApi
import app.api.services.MyGalleryApi
import app.coroutine.states.EventQueryRepository
import app.coroutine.states.QrEventRepository
import dbl.play.core.R
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.api

/** A scanned QR code is sent to the server, which answers with a link to open or a message to show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrEventCoroutineTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Each scan builds a new view model, so an event from an earlier scan can't be mistaken for a
     * later one's.
     */
    private fun scan(content: String): Any? {
        val viewModel = DialogViewModel(
            QrEventRepository(server.api(CoinsQrApi::class.java)),
            EventQueryRepository(server.api(MyGalleryApi::class.java))
        )
        // runBlocking returns only when the coroutine has finished, including its request.
        runBlocking { viewModel.qrEventCoroutine(content) }
        // Runs whatever was queued on the main looper, so an event handed to it is in place before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.event.value?.value
    }

    @Test
    fun aLinkCodeOpensItsUrl() {
        server.enqueue(MockResponse().setBody("""{"action":"URL","data":{"url":"https://play.example/quest/3"}}"""))

        assertEquals(OpenLinkEvent("https://play.example/quest/3"), scan("""{"qr":"quest-3"}"""))
        val request = server.takeRequest()
        assertEquals("/api/qr-code/scan", request.path)
        // The scanned content is sent unchanged as the JSON body.
        assertEquals("""{"qr":"quest-3"}""", request.body.readUtf8())
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"))
    }

    @Test
    fun aRefusedCodeShowsTheServersMessageWithItsIcon() {
        // The error status still carries a body that is read into a message.
        server.enqueue(MockResponse().setResponseCode(400)
            .setBody("""{"action":"MSG","title":"Sorry","message":"Code already used","icon":"error"}"""))

        // The icon "error" picks ic_event_error, and title and message become the event's texts.
        assertEquals(ShowMessageEvent(R.drawable.ic_event_error, "Sorry", "Code already used"), scan("{}"))
    }

    @Test
    fun aMessageWithoutTextOrAnUnknownActionShowsNothing() {
        server.enqueue(MockResponse().setBody("""{"action":"MSG","title":"Empty"}"""))
        // A MSG reply with a title but no message produces no event.
        assertNull(scan("{}"))
        server.enqueue(MockResponse().setBody("""{"action":"COIN","message":"+10"}"""))
        // The action COIN is not handled, so even its message shows nothing.
        assertNull(scan("{}"))
    }
}
