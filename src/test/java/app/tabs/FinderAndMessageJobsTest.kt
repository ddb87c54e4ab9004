/*
 * UI tests that sign a user into the friend finder with signInToFriendFinder, while AppServer
 * answers each "METHOD path" with fixed JSON and the socket rule replays events by channel name.
 * Every test registers its answers before opening the screen, since the screens request their data
 * as they open. The room and locked strings build conversation-list entries, and openMessages and
 * openTheFriends set up the message tab and the match-making home. Two assert helpers check the
 * result: assertRoom that a named view has a nonzero width and height, and assertWords that no
 * shown text view is blank and no progress bar is shown. Several tests recreate the top activity
 * and check which dialog survives.
 */
package app.tabs

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.friendlist.RoomListAdapter
import app.play.friendfinder.presentation.home.signInToFriendFinder
import chatroom.SocketStandIn
import dbl.play.R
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
 * The friend finder's page and its MESSAGE tab, for a signed-in student: each view that a job needs has room on the
 * screen, the Requests tab keeps the loaded count, and a room that the socket updates keeps its lock and price.
 */
@RunWith(DeviceRunner::class)
class FinderAndMessageJobsTest {
    @get:Rule val api = AppServer()
    /**
     * Socket events are registered per channel before the screen that joins the channel opens, as
     * the last test does for list.7.
     */
    @get:Rule val socket = SocketStandIn()
    private val screens = Screens()

    /**
     * With the default lock the entry ends right after is_group_chat; passing locked splices its
     * fields in before the closing brace, so room(43, "Sari", locked) ends with is_locked and
     * product.
     */
    private fun room(id: Int, name: String, lock: String = "") = """{"id":$id,"name":"$name","thumbnail":"t",
        "socket":{"channel_name":"chat.$id","event_name":"message"},"conversation_partner":{"id":$id,"name":"$name","avatar_path":"a"},
        "message_not_read_count":1,"last_message":"Hi","default_last_message":"","created_at":"c","updated_at":"u",
        "updated_at_view":"10:00","updated_at_unix":1765000000,"is_blocked":false,"is_reported":false,"is_group_chat":false$lock}"""
    /**
     * It starts with a quote and a comma so that it continues the room JSON; its product price of
     * 50 is the "50" that the price tests read.
     */
    private val locked = ""","is_locked":true,"product":{"id":5,"name":"Chat","price":50,"title":null,"description":null,"image":null}"""

    private fun openFriendFinder() = signInToFriendFinder(api, screens)

    /**
     * The failure message gives the view's name and its size, for example "friend1 is 0x0".
     */
    private fun assertRoom(vararg names: String) = names.forEach {
        val view = screens.find(it)
        assertTrue("$it is ${view.width}x${view.height}", view.width > 0 && view.height > 0)
    }

    private fun text(name: String) = (screens.find(name) as TextView).text.toString()

    /** Each view shown in [root] has content: a text view its words, and no spinner turns. */
    private fun assertWords(root: View) {
        // Gathers the root and, depth first, every descendant that is shown; a hidden view drops
        // its whole subtree.
        fun shown(view: View): List<View> = if (!view.isShown) emptyList()
            else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList()
        // && binds tighter than ||, so any shown ProgressBar counts, along with any TextView whose
        // text is blank.
        val empty = shown(root).filter { it is ProgressBar || it is TextView && it.text.isBlank() }
        // Views are named by resource entry name; a view with no id makes getResourceEntryName
        // throw, and runCatching falls back to the view's toString.
        assertTrue(empty.joinToString { runCatching { it.resources.getResourceEntryName(it.id) }.getOrDefault("$it") }, empty.isEmpty())
    }

    private fun openMessages(rooms: String) {
        // The list's socket channel, list.7, is the one the last test sends its update on.
        api.answer("GET /api/conversation/list?p=1", """{"data":[$rooms],"conversation_list_socket":{"channel_name":"list.7","event_name":"updated"}}""")
        // A count of 2 is what the Requests tab shows as "Requests (2)".
        api.answer("GET /api/conversation/request/count", """{"data":{"request_count":2}}""")
        openFriendFinder()
        screens.click("MESSAGE")
    }

    /** Opens the finder home of a signed-in user and lets the match making show five friends, each Budi (21). */
    private fun openTheFriends() {
        // The user's id, 21, is the id in the hello path that is answered below, and SMA 1 is the
        // school that the detail test looks for.
        val user = """{"id":21,"name":"Budi","gender":"f","avatar_path":"a","is_verified":true,"age":16,"school":{"id":1,"name":"SMA 1"},
            "city":{"id":3,"name":"Bandung"},"bio":"Hi","interests":["3x3"]}"""
        api.answer("GET /api/friend-finder/remaining-free-quota", """{"data":{"remaining_refresh_quota":3,"matchMakingPrice":50}}""")
        // List(5) repeats the same user five times, joined by commas, which gives the views
        // friend1 through friend5.
        api.answer("GET /api/friend-finder/match-making", """{"data":{"matched_user":[${List(5) { user }.joinToString(",")}]}}""")
        api.answer("GET /api/friend-finder/check-eligibility", """{"data":{"is_eligible":true}}""")
        api.answer("POST /api/friend-finder/users/21/hello", """{"message":"Hello sent","data":{}}""")
        openFriendFinder()

        screens.click("darkOverlay")
        Thread.sleep(1200) // the match making shows its friends a second after they come
        // Lets the screen finish what the wait above started before any view is checked.
        screens.settle()
    }

    @Test fun theFinderHomeShowsItsFriendsAndAFriendsDetailSaysHello() {
        openTheFriends()
        assertRoom("friend1", "friend5", "bubbleTextTv", "answerText", "heart", "eye", "crown")
        screens.click("friend1")
        // dialog()!! fails if tapping a friend opened no dialog; the detail dialog's whole window
        // must be filled in.
        assertWords(screens.dialog()!!.window!!.decorView)
        screens.click("Say hello")
        // Passes only if the tap actually sent the POST to user 21's hello path.
        assertTrue(api.requests().any { it.method == "POST" && it.path == "/api/friend-finder/users/21/hello" })
    }

    @Test fun aFriendsDetailStaysWhenTheScreenIsRecreated() {
        openTheFriends()
        screens.click("friend1")
        screens.top.recreate()
        screens.settle()

        assertWords(screens.dialog()!!.window!!.decorView)
        // The school from the user JSON still shows after the recreation.
        assertTrue(screens.find("SMA 1").isShown)
    }

    @Test fun theUpgradeSheetShowsTheAddOnAndCloses() {
        // The coin balance is answered before the finder opens; the heart then opens the upgrade
        // sheet with its two fields.
        api.answer("GET /api/dbl-coins/my-coins", """{"data":{"amount":80}}""")
        openFriendFinder()

        screens.click("heart")
        assertRoom("nameField", "phoneField")
        screens.click("Close")
        // No dialog remains after Close.
        assertNull(screens.dialog())
    }

    /** The sheet's callbacks can't be saved: the sheet that the system recreates closes, and the finder shows. */
    @Test fun theUpgradeSheetClosesWhenTheScreenIsRecreated() {
        api.answer("GET /api/dbl-coins/my-coins", """{"data":{"amount":80}}""")
        openFriendFinder()
        screens.click("heart")
        screens.top.recreate()
        screens.settle()

        assertNull(screens.dialog())
        screens.find("heart")
    }

    @Test fun aLockedRoomShowsItsPriceBesideItsName() {
        // Two rooms, of which only the second, Sari, is locked.
        openMessages("${room(42, "Budi")},${room(43, "Sari", locked)}")

        assertRoom("room_time_text", "unread_count_text", "lock_badge")
        // The price shown is the locked room's product price.
        assertEquals("50", text("room_price_text"))
    }

    @Test fun aLockedRoomsTapOffersItsUnlockAndThePurchaseReloadsTheRooms() {
        api.answer("GET /api/dbl-coins/my-coins", """{"data":{"amount":80}}""")
        // The unlock answer is the PUT that Purchase sends.
        api.answer("PUT /api/friend-finder/unlock-abel-assistant", """{"data":null}""")
        openMessages("${room(42, "Budi")},${room(43, "Sari", locked)}")

        screens.click("Sari")
        assertEquals("Chat", text("nameField")) // the product has no title: its name
        screens.click("Purchase")
        assertNull(screens.dialog())
        val sent = api.requests().map { "${it.method} ${it.path}" }
        // The purchase must send the unlock and must not open room 43, which would have requested
        // show?id=43.
        assertTrue(sent.toString(), "PUT /api/friend-finder/unlock-abel-assistant" in sent && "GET /api/conversation/show?id=43&p=1" !in sent)
        // The list is requested twice: once when the tab opens and once when the purchase reloads
        // it.
        assertEquals(sent.toString(), 2, sent.count { it == "GET /api/conversation/list?p=1" })
    }

    @Test fun theGenderSheetShowsItsPromptAndOptionsWithoutASpinner() {
        api.answer("GET /api/friend-finder/gender-preferences", """{"data":{"gender_preference_options":[{"value":0,"text":"All"},{"value":2,"text":"Female"}]}}""")
        // genderUnlocked = true lets the eye open the gender sheet.
        signInToFriendFinder(api, screens, genderUnlocked = true)

        screens.click("eye")
        assertWords(screens.dialog()!!.window!!.decorView)
        // The option Female is found by its text from the answer.
        assertRoom("promptTextView", "Female", "Cancel")
    }

    /** The sheet's callbacks can't be saved: the sheet that the system recreates closes, and the finder shows. */
    @Test fun theGenderSheetClosesWhenTheScreenIsRecreated() {
        api.answer("GET /api/friend-finder/gender-preferences", """{"data":{"gender_preference_options":[{"value":0,"text":"All"},{"value":2,"text":"Female"}]}}""")
        signInToFriendFinder(api, screens, genderUnlocked = true)
        screens.click("eye")
        screens.top.recreate()
        screens.settle()

        assertNull(screens.dialog())
        screens.find("eye")
    }

    @Test fun theRequestsTabKeepsTheLoadedCountWhenTheGroupsShow() {
        // The group list is answered so that the Groups tab has a room to show.
        api.answer("GET /api/conversation/group/list?p=1", """{"data":[${room(61, "Team")}]}""")
        openMessages(room(42, "Budi"))

        screens.click("Groups")
        // The count loaded when the tab opened, 2, must still label the Requests tab after
        // switching to Groups.
        screens.find("Requests (2)")
    }

    @Test fun aRoomThatTheSocketUpdatesKeepsItsLockAndPrice() {
        // The update for room 43 carries no is_locked or product, so the lock and price the room
        // shows afterwards can only come from the first load.
        val conversation = """{"id":43,"name":"Sari","thumbnail":"t","socket":{"channel_name":"chat.43","event_name":"message"},
            "conversation_partner":{"id":43,"name":"Sari","avatar_path":"a"},"created_at":"c","updated_at":"u","updated_at_view":"10:05",
            "updated_at_unix":1765000300,"is_blocked":false,"is_group_chat":false,"is_admin_group":false,"is_pinned":false,
            "is_ai_conversation":false,"can_upload_image":true,"only_admin_can_post":false}"""
        val message = """{"id":7,"message":"Coming?","message_view":"Coming?","created_at_view":"10:05","created_at":"c",
            "updated_at":"u","sender":{"id":43,"name":"Sari","avatar_path":"a"},"created_at_unix":1765000300}"""
        // Channel list.7 and event updated match the conversation_list_socket of the list answer
        // in openMessages.
        socket.events("list.7", """[{"event":"updated","data":{"data":{"conversation":$conversation,"conversation_message":$message}}}]""")
        // Opening room 42 needs its show answer before the room is tapped.
        api.answer("GET /api/conversation/show?id=42&p=1", """{"data":{"conversation":${room(42, "Budi")},"conversation_message":[$message]}}""")
        openMessages("${room(42, "Budi")},${room(43, "Sari", locked)}")

        // A room opened connects the chat's socket; back from it with a message, the list loads again and joins its channel.
        screens.click("Budi")
        // Back from the room the list reloads and joins list.7, where the update waits.
        screens.back()
        val rooms = screens.find("rvRooms") as RecyclerView
        // The main looper runs until the first room in the adapter's list carries the socket
        // message's text.
        idleMainLooperUntil { (rooms.adapter as RoomListAdapter).currentList.first().lastMessage == "Coming?" }
        screens.settle()
        assertEquals("Sari", text("name_text"))
        // Sari still shows the price of 50 even though the update had no product.
        assertEquals("50", text("room_price_text"))
    }
}
