package chatroom

import android.content.Intent
import android.net.Uri
import dbl.play.chat.presentation.ChatActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.idleMainLooperUntil

/** A chat room opened in the chat screen from its link: its messages load, and a sent message comes first. */
@RunWith(DeviceRunner::class)
class ChatRoomFragmentTest {
    @get:Rule val api = AppServer()
    private fun message(id: Long) = """{"id":$id,"message":"m$id","sender":{"id":8,"name":"Budi","avatar_path":"a"},"created_at_unix":$id}"""
    private val room = """{"id":42,"name":"Budi","thumbnail":"t","socket":{"channel_name":"chat.42","event_name":"message"},
        "created_at":"c","updated_at":"u","updated_at_view":"v"}"""
    private fun page(vararg ids: Long) = """{"data":{"conversation":$room,"conversation_message":[${ids.joinToString(",") { message(it) }}]}}"""
    @Test fun theRoomsMessagesLoadAndASentMessageComesFirst() {
        api.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse().setBody(when (request.path) {
                "/api/conversation/show?id=42&p=1" -> page(2, 1)
                "/api/conversation/store" -> """{"data":{"conversation":$room,"conversation_message":${message(3)}}}"""
                else -> page()
            })
        }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sports-league.example/app/conversation/show/42"),
            RuntimeEnvironment.getApplication(), ChatActivity::class.java)
        val activity = Robolectric.buildActivity(ChatActivity::class.java, link).setup().get()
        // The chat module's container, where the chat screen shows what its link opens.
        val screen = activity.supportFragmentManager.findFragmentById(2030436388) as ChatRoomFragment
        idleMainLooperUntil { screen.isResumed && screen.viewModel.currentState.chatRoomMessages != null }
        val viewModel = screen.viewModel
        assertEquals(listOf(2L, 1L), viewModel.currentState.chatRoomMessages!!.map { (it as UserMessage).id })
        screen.binding.messageTextInput.setText("m3")
        screen.binding.sendButton.performClick()
        idleMainLooperUntil { viewModel.currentState.chatRoomMessages!!.size == 3 }
        assertEquals(listOf(3L, 2L, 1L), viewModel.currentState.chatRoomMessages!!.map { (it as UserMessage).id })
    }
}
