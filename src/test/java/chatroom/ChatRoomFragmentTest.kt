/*
 * UI tests of a chat room opened by its deep link, with AppServer answering the show and store
 * endpoints with JSON built from room and message, and the socket rule replaying events on the
 * room's channel. Tests reach views through Screens by id name or text, and reach the state
 * through the ChatRoomFragment in ChatActivity's container. message(n) is "m$n" with
 * created_at_unix n, and the show answers list newest first, so [2, 1] loads as ids 2, 1 and a
 * sent message 3 leads. Layout tests count wholly visible rows with wholeRows and compare view
 * positions on screen.
 */
package chatroom

import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import dbl.play.chat.R
import dbl.play.chat.presentation.ChatActivity
import dbl.play.ui.profile.publicProfile.PublicProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens
import testsupport.idleMainLooperUntil

/**
 * A chat room opened from its link: its messages load, a sent message comes first (an empty one can't be sent), a
 * long-pressed message's options copy it, and a friend's message arrives live. The room reads from the top bar down to
 * the field: its messages whole between them (with a blocked room's line, or an AI partner typing, under them), and in a
 * room where only admins post, why there is no field.
 */
@RunWith(DeviceRunner::class)
class ChatRoomFragmentTest {
    @get:Rule val api = AppServer()
    @get:Rule val socket = SocketStandIn()
    private val screens = Screens()
    /**
     * The id is also the text and the creation time, so message(9) is "m9" sent at second 9.
     */
    private fun message(id: Long) = """{"id":$id,"message":"m$id","sender":{"id":8,"name":"Budi","avatar_path":"a"},"created_at_unix":$id}"""
    /**
     * The room's channel chat.42 and event message are what the live test feeds; other tests add
     * fields by replacing the name or thumbnail text.
     */
    private val room = """{"id":42,"name":"Budi","thumbnail":"t","socket":{"channel_name":"chat.42","event_name":"message"},
        "created_at":"c","updated_at":"u","updated_at_view":"v"}"""

    @Test fun theRoomsLinkShowsItsMessagesAndASentMessageComesFirst() {
        api.answer("GET /api/conversation/show?id=42&p=1", """{"data":{"conversation":$room,"conversation_message":[${message(2)},${message(1)}]}}""")
        // Whatever is sent, the store answer returns message 3, which then heads the list.
        api.answer("POST /api/conversation/store", """{"data":{"conversation":$room,"conversation_message":${message(3)}}}""")
        screens.launch("https://www.sports-league.example/app/conversation/show/42")
        // The chat module's container, where the chat screen shows what its link opens.
        val screen = (screens.top as ChatActivity).supportFragmentManager.findFragmentById(2030436388) as ChatRoomFragment
        // Casting every item to UserMessage fails if the list holds any other kind of row.
        fun ids() = screen.viewModel.currentState.chatRoomMessages!!.map { (it as UserMessage).id }
        assertEquals(listOf(2L, 1L), ids())
        screens.click("sendButton") // an empty message: Send is disabled
        screens.type("messageTextInput", "m3")
        screens.click("sendButton")
        assertEquals(listOf(3L, 2L, 1L), ids())
    }

    @Test fun sendStaysOnWhenACharacterIsDeleted() {
        api.answer("GET /api/conversation/show?id=42&p=1", """{"data":{"conversation":$room,"conversation_message":[${message(1)}]}}""")
        screens.launch("https://www.sports-league.example/app/conversation/show/42")
        screens.type("messageTextInput", "m3")
        (screens.find("messageTextInput") as EditText).text.delete(1, 2) // a backspace takes the 3
        // With "m" left in the field, Send must still be enabled.
        assertTrue(screens.find("sendButton").isEnabled)
    }

    @Test fun aTextAndAnImageShowWholeBetweenTheTopBarAndTheField() {
        // The second message loses its text and gains an img_path, so one row is a text and one is
        // an image.
        val image = message(2).replace("\"message\":\"m2\"", "\"message\":\"\",\"img_path\":\"i\"")
        api.answer("GET /api/conversation/show?id=42&p=1", """{"data":{"conversation":$room,"conversation_message":[$image,${message(1)}]}}""")
        screens.launch("https://www.sports-league.example/app/conversation/show/42")
        // Both rows must be fully visible, not cut off at either edge.
        assertEquals(2, screens.wholeRows(screens.find("chatroomList")))
        // Index 1 of getLocationOnScreen is the view's top y on the screen.
        fun top(name: String) = IntArray(2).also { screens.find(name).getLocationOnScreen(it) }[1]
        assertTrue(top("btnGoBack") < top("chatroomList") && top("chatroomList") < top("messageTextInput"))
    }

    @Test fun aBlockedRoomShowsItsMessagesWithTheBlockedLineUnderThem() {
        // Adds is_blocked right after the name field.
        val blocked = room.replace("\"name\":\"Budi\"", "\"name\":\"Budi\",\"is_blocked\":true")
        api.answer("GET /api/conversation/show?id=42&p=1", """{"data":{"conversation":$blocked,"conversation_message":[${message(2)},${message(1)}]}}""")
        screens.launch("https://www.sports-league.example/app/conversation/show/42")
        val list = screens.find("chatroomList") as RecyclerView
        // Three whole rows: the two messages and the blocked line.
        assertEquals(3, screens.wholeRows(list))
        assertTrue(screens.find("You Blocked this friend. Unblock").isShown)
    }

    @Test fun anAiRoomShowsTheSentMessageWithThePartnerTypingUnderIt() {
        // Marks the room as an AI conversation with a partner named Coach.
        val ai = room.replace("\"name\":\"Budi\"", "\"name\":\"Coach\",\"is_ai_conversation\":true,\"conversation_partner\":{\"id\":9,\"name\":\"Coach\",\"avatar_path\":\"a\"}")
        api.answer("GET /api/conversation/show?id=42&p=1", """{"data":{"conversation":$ai,"conversation_message":[${message(2)},${message(1)}]}}""")
        api.answer("POST /api/conversation/store", """{"data":{"conversation":$ai,"conversation_message":${message(3)}}}""")
        screens.launch("https://www.sports-league.example/app/conversation/show/42")
        screens.type("messageTextInput", "m3")
        screens.click("sendButton")
        val list = screens.find("chatroomList") as RecyclerView
        // Four whole rows: messages 3, 2 and 1 and the typing row.
        assertEquals(4, screens.wholeRows(list))
        // Adapter position 0 holds the typing row and position 1 the sent message.
        val (typing, sent) = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // The typing animation must have height and its row must start at or below the sent
        // message's bottom.
        assertTrue(typing.findViewById<View>(R.id.typing_animation).height > 0 && typing.top >= sent.bottom)
    }

    @Test fun aRoomWhereOnlyAdminsPostSaysSoInsteadOfTheField() {
        // A group room where only admins can post.
        val admins = room.replace("\"name\":\"Budi\"", "\"name\":\"Team\",\"is_group_chat\":true,\"only_admin_can_post\":true")
        api.answer("GET /api/conversation/show?id=42&p=1", """{"data":{"conversation":$admins,"conversation_message":[${message(1)}]}}""")
        screens.launch("https://www.sports-league.example/app/conversation/show/42")
        val screen = screens.describe()
        // describe writes views as #id followed by their text, so the can't-send view shows with
        // text while no messageTextInput appears.
        assertTrue(screen, "#messageTextInputCantSend \"" in screen && "#messageTextInput " !in screen)
    }

    @Test fun aLongPressedMessagesOptionsCopyIt() {
        api.answer("GET /api/conversation/show?id=42&p=1", """{"data":{"conversation":$room,"conversation_message":[${message(2)},${message(1)}]}}""")
        screens.launch("https://www.sports-league.example/app/conversation/show/42")
        // The text view's height before the long press, the lower bound for the options' span.
        val textHeight = screens.find("m2").height
        screens.longClick("m2")
        // The options get the pressed message's own view, which holds its text and time.
        val screen = (screens.top as ChatActivity).supportFragmentManager.findFragmentById(2030436388) as ChatRoomFragment
        // The options dialog is looked up in the fragment's child manager by its tag, chat-option.
        val options = screen.childFragmentManager.findFragmentByTag("chat-option") as ChatOptionDialog
        // The offsets must span more than the text's own height.
        assertTrue("${options.topOffset} to ${options.bottomOffset}", options.bottomOffset - options.topOffset > textHeight)
        screens.click("Copy")
        val clipboard = screens.top.getSystemService(ClipboardManager::class.java)
        // The first clip item holds the copied message's text.
        assertEquals("m2", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Copy also closes the options.
        assertNull(screens.dialog())
    }

    @Test fun theRoomsTitleOpensThePartnersProfile() {
        // Adds the partner, id 8, right after the thumbnail field.
        val partner = room.replace("\"thumbnail\":\"t\"", """"thumbnail":"t","conversation_partner":{"id":8,"name":"Budi","avatar_path":"a"}""")
        api.answer("GET /api/conversation/show?id=42&p=1", """{"data":{"conversation":$partner,"conversation_message":[${message(1)}]}}""")
        screens.launch("https://www.sports-league.example/app/conversation/show/42")
        screens.click("titleTextView")
        // Tapping the title must leave PublicProfileActivity on top.
        assertTrue(screens.top is PublicProfileActivity)
    }

    @Test fun aFriendsMessageArrivesLiveInTheOpenRoom() {
        // Registered before the launch on chat.42 with event message, the room's own socket
        // fields; it delivers message 9.
        socket.events("chat.42", """[{"event":"message","data":{"data":{"conversation":$room,"conversation_message":${message(9)}}}}]""")
        api.answer("GET /api/conversation/show?id=42&p=1", """{"data":{"conversation":$room,"conversation_message":[${message(2)},${message(1)}]}}""")
        screens.launch("https://www.sports-league.example/app/conversation/show/42")
        val screen = (screens.top as ChatActivity).supportFragmentManager.findFragmentById(2030436388) as ChatRoomFragment
        fun ids() = screen.viewModel.currentState.chatRoomMessages!!.map { (it as UserMessage).id }
        // The main looper runs until the socket's message 9 is in the state.
        idleMainLooperUntil { 9L in ids() }
        // The live message goes ahead of the two loaded ones.
        assertEquals(listOf(9L, 2L, 1L), ids())
    }
}
