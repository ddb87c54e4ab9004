/*
 * Sends a picture with a message through MediaSendViewModel for conversation 42, whose
 * ChannelRepository's ChatApi points at a MockWebServer. send enqueues the reply before the model
 * is built and idles until an event is posted. The tests check the status, the event and, on
 * success, the multipart form the server received. That form is taken apart by part name.
 */
package mediasend

import android.app.Application
import app.chat.media.MessageSentEvent
import app.chat.media.Success
import app.chat.media.ToastEvent
import app.chat.media.sendMessage
import app.socket.ChannelRepository
import chatremote.ChatApi
import chatremote.SocketManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.api
import testsupport.idleMainLooperUntil

/** The send-picture screen: the picture and its message go out as one multipart form into the conversation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaSendViewModelTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * The reply must be queued before sendMessage, because the call goes out as soon as the
     * message is sent.
     */
    private fun send(response: MockResponse): MediaSendViewModel {
        server.enqueue(response)
        val viewModel = MediaSendViewModel(42L, ChannelRepository(server.api(ChatApi::class.java), SocketManager()))
        // A form part named image with filename photo.jpg and content type image/jpeg.
        val picture = MultipartBody.Part.createFormData("image", "photo.jpg", "JPEG".toRequestBody("image/jpeg".toMediaType()))
        viewModel.sendMessage("Halo", picture)
        idleMainLooperUntil { viewModel.event.value != null }
        return viewModel
    }

    @Test
    fun aPictureAndItsMessageAreSentAndTheStoredMessageReturned() {
        val viewModel = send(MockResponse().setBody("""{"message":"Sent","data":{"conversation":{},
            "conversation_message":{"id":501,"message":"Halo","message_view":"Halo","created_at_view":"10:00",
            "created_at":"2026-12-15 10:00:00","updated_at":"2026-12-15 10:00:00","sender":{}}}}"""))

        assertEquals(Success, viewModel.currentState.status)
        // The stored message's id, 501, comes back inside the MessageSentEvent.
        assertEquals(501L, (viewModel.event.value!!.value as MessageSentEvent).messageObj.message.id)
        val request = server.takeRequest()
        assertEquals("/api/conversation/store", request.path)
        assertTrue(request.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        val body = request.body.readUtf8()
        // Finds the part whose header line names it, skips any further header lines, then the
        // blank line, and captures the value line. For example,
        // "name=\"conversation_id\"\r\n\r\n42\r\n" captures 42. The !! fails the test when the
        // part is missing.
        fun part(name: String) = Regex("name=\"$name\"\r\n(?:.+\r\n)*\r\n(.*)\r\n").find(body)!!.groupValues[1]
        assertEquals("42", part("conversation_id"))
        assertEquals("Halo", part("message"))
        // The file part keeps its filename and content type in its headers.
        assertTrue(body.contains("name=\"image\"; filename=\"photo.jpg\"\r\nContent-Type: image/jpeg"))
    }

    @Test
    fun aRefusedMessageShowsTheServersMessage() {
        val viewModel = send(MockResponse().setResponseCode(422).setBody("""{"message":"The image is too large"}"""))

        // Error is written in full because, left unqualified, it would resolve to Kotlin's
        // built-in Error.
        assertEquals(app.chat.media.Error, viewModel.currentState.status)
        assertEquals(ToastEvent("The image is too large"), viewModel.event.value!!.value)
    }
}
