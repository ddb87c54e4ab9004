package app.socket

import chatremote.ChatApi
import chatremote.SocketManager
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.api

/** A chat message is sent as a multipart form and the stored message comes back. */
class ChannelRepositoryTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun aTextMessageIsSentAndTheStoredMessageReturned() = runBlocking {
        val api = server.api(ChatApi::class.java)
        server.enqueue(MockResponse().setBody("""{"message":"Sent","data":{"conversation":{},
            "conversation_message":{"id":501,"message":"Halo","message_view":"Halo","created_at_view":"10:00",
            "created_at":"2026-12-15 10:00:00","updated_at":"2026-12-15 10:00:00","sender":{}}}}"""))

        val result = ChannelRepository(api, SocketManager()).sendTextMessage(42L, "Halo", null)

        val stored = (result as DataResult.Success).data!!.message
        assertEquals(501L, stored.id)
        assertEquals("Halo", stored.message)
        val request = server.takeRequest()
        assertEquals("/api/conversation/store", request.path)
        assertTrue(request.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        val body = request.body.readUtf8()
        fun part(name: String) = Regex("name=\"$name\"\r\n(?:.+\r\n)*\r\n(.*)\r\n").find(body)!!.groupValues[1]
        assertEquals("42", part("conversation_id"))
        assertEquals("Halo", part("message"))
        assertTrue(body.contains("name=\"conversation_id\"\r\nContent-Transfer-Encoding: binary\r\nContent-Type: text/plain"))
    }
}
