package chatroom

import android.app.Application
import android.net.Uri
import app.deeplink.chat.ChatRouteFactory
import app.events2.AndroidUiUtils
import dbl.play.chat.presentation.ChatActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.appRetrofit
import testsupport.idleMainLooperUntil
import testsupport.startApp

/** A chat room opened in the chat screen from its link: its messages load, and a sent message comes first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRoomFragmentTest {
    private val server = MockWebServer()
    @After fun stop() { stopKoin(); server.shutdown() }
    private fun message(id: Long) = """{"id":$id,"message":"m$id","sender":{"id":8,"name":"Budi","avatar_path":"a"},"created_at_unix":$id}"""
    private val room = """{"id":42,"name":"Budi","thumbnail":"t","socket":{"channel_name":"chat.42","event_name":"message"},
        "created_at":"c","updated_at":"u","updated_at_view":"v"}"""
    private fun page(vararg ids: Long) = """{"data":{"conversation":$room,"conversation_message":[${ids.joinToString(",") { message(it) }}]}}"""
    @Test fun theRoomsMessagesLoadAndASentMessageComesFirst() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse().setBody(when (request.path) {
                "/api/conversation/show?id=42&p=1" -> page(2, 1)
                "/api/conversation/store" -> """{"data":{"conversation":$room,"conversation_message":${message(3)}}}"""
                else -> page()
            })
        }
        startApp()
        loadKoinModules(module { single { server.appRetrofit() } })
        val activity = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        val screen = ChatRouteFactory.createFragment(activity, Uri.parse("https://www.sports-league.example/app/conversation/show/42"))
        AndroidUiUtils.replaceFragment(activity, 2030436388, screen)
        idleMainLooperUntil { screen.isResumed && (screen as ChatRoomFragment).viewModel.currentState.chatRoomMessages != null }
        val viewModel = (screen as ChatRoomFragment).viewModel
        assertEquals(listOf(2L, 1L), viewModel.currentState.chatRoomMessages!!.map { (it as UserMessage).id })
        screen.binding.messageTextInput.setText("m3")
        screen.binding.sendButton.performClick()
        idleMainLooperUntil { viewModel.currentState.chatRoomMessages!!.size == 3 }
        assertEquals(listOf(3L, 2L, 1L), viewModel.currentState.chatRoomMessages!!.map { (it as UserMessage).id })
    }
}
