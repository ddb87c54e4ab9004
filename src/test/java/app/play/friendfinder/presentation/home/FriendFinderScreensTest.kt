/*
 * Tests the friend finder page of the main screen after signInToFriendFinder, which answers the
 * token, user and finder profile, logs in from an academy link and taps the finder tab. Each test
 * answers only the endpoints its screen needs, clicks by view names or texts, and checks item
 * counts, visible texts, requests sent and dialogs. shown collects only visible views, and texts
 * and list build on it and on screens.find. The two-argument signInToFriendFinder calls the
 * four-argument one with the location preference left locked.
 */
package app.play.friendfinder.presentation.home

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dbl.play.R
import dbl.play.chat.presentation.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The friend finder's page of the main screen, for a signed-in student: its message tab, spotlight, friends, add-ons and info. */
@RunWith(DeviceRunner::class)
class FriendFinderScreensTest {

    @get:Rule
    val api = AppServer()

    private val screens = Screens()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * One profile JSON whose avatar path is derived from the id, for example a21 for id 21.
     */
    private fun user(id: Int, name: String) = """{"id":$id,"name":"$name","gender":"f","avatar_path":"a$id","is_verified":true,
        "age":16,"school":{"id":1,"name":"SMA 1"},"city":{"id":3,"name":"Bandung"},"bio":"Hi","interests":["3x3"]}"""
    /**
     * The first test derives a second room with replace, which also turns the socket channel
     * chat.42 into chat.43.
     */
    private val room = """{"id":42,"name":"Budi","thumbnail":"t","socket":{"channel_name":"chat.42","event_name":"message"},
        "conversation_partner":{"id":21,"name":"Budi","avatar_path":"a"},"message_not_read_count":1,"last_message":"Hi","default_last_message":"","created_at":"c","updated_at":"u",
        "updated_at_view":"10:00","updated_at_unix":1765000000,"is_blocked":false,"is_reported":false,"is_group_chat":false}"""
    /**
     * senderId defaults to the request id; one test passes a different sender to keep the two
     * apart. The recipient is id 7, the user that signInToFriendFinder answers.
     */
    private fun request(id: Int, name: String, senderId: Int = id) = """{"id":$id,"sender":{"id":$senderId,"name":"$name","avatar_path":"a"},
        "recipient":{"id":7,"name":"Rina","avatar_path":"b"},"conversation_status":{"id":1,"name":"pending"},"created_at":1765000000}"""

    private fun openFriendFinder() = signInToFriendFinder(api, screens)

    /**
     * Returns the view itself and its visible descendants depth-first; a view that is not shown
     * contributes neither itself nor its subtree.
     */
    private fun shown(view: View): List<View> = if (!view.isShown) emptyList()
        else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList()

    private fun list(name: String) = screens.find(name) as RecyclerView

    private fun texts(view: View) = shown(view).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun theMessageTabListsRoomsAndRequestsAndARowOpensItsRoom() {
        api.answer("GET /api/conversation/list?p=1", """{"data":[$room,${room.replace("42", "43").replace("Budi", "Sari")}]}""")
        // A request count of 2 is what puts the label Requests (2) on the tab that is clicked
        // below.
        api.answer("GET /api/conversation/request/count", """{"data":{"request_count":2}}""")
        api.answer("GET /api/conversation/request/list?p=1", """{"data":[${request(23, "Dewi")},${request(24, "Eko")}]}""")
        api.answer("GET /api/conversation/show?id=42&p=1", """{"data":{"conversation":{"id":42,"name":"Budi","thumbnail":"t",
            "socket":{"channel_name":"chat.42","event_name":"message"},"created_at":"c","updated_at":"u","updated_at_view":"v"},
            "conversation_message":[{"id":1,"message":"Hello Rina","sender":{"id":21,"name":"Budi","avatar_path":"a"},"created_at_unix":1}]}}""")
        openFriendFinder()

        screens.click("MESSAGE")
        assertEquals(2, list("rvRooms").adapter!!.itemCount)
        screens.click("Requests (2)")
        // The requests list, found by its id list, holds both pending requests.
        assertEquals(2, list("list").adapter!!.itemCount)

        screens.click("Friends")
        val rooms = list("rvRooms")
        assertTrue(texts(rooms).toString(), "Budi" in texts(rooms) && "null" !in texts(rooms)) // drawn; an unlocked room shows no price
        // Tapping the room's name opens its chat, whose first page was answered above with one
        // message.
        screens.click("Budi")
        assertTrue(screens.top is ChatActivity)
        val shown = texts(screens.top.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Budi", "Hello Rina")))

        // Back from the room, the tab's other pages still get their view models and load.
        screens.back()
        screens.click("Groups")
        // A request for the first page of groups shows that the Groups page loaded after returning
        // from the chat.
        assertTrue(api.requests().any { it.path == "/api/conversation/group/list?p=1" })
    }

    @Test
    fun aDeclinedRequestLowersTheRequestsCountAndAnAcceptedOneReloadsTheFriends() {
        api.answer("GET /api/conversation/list?p=1", """{"data":[$room]}""")
        api.answer("GET /api/conversation/request/count", """{"data":{"request_count":2}}""")
        api.answer("GET /api/conversation/request/list?p=1", """{"data":[${request(23, "Dewi")},${request(24, "Eko")}]}""")
        api.answer("POST /api/conversation/request/reject", """{"data":[]}""")
        api.answer("POST /api/conversation/request/approve", """{"data":[]}""")
        openFriendFinder()
        screens.click("MESSAGE")
        screens.click("Requests (2)")

        // Rejects the first request, so the list must drop to one row and the tab label to
        // Requests (1).
        screens.click("reject_image")
        assertEquals(1, list("list").adapter!!.itemCount)
        screens.find("Requests (1)")
        api.requests()
        screens.click("Confirm")
        // Approving must send the approval and then reload the first page of rooms.
        val sent = api.requests().map { "${it.method} ${it.path}" }
        assertTrue(sent.toString(), sent.containsAll(listOf("POST /api/conversation/request/approve", "GET /api/conversation/list?p=1")))
    }

    @Test
    fun aDeclinedRequestLeavesTheListThoughItsIdIsNotItsSendersId() {
        api.answer("GET /api/conversation/list?p=1", """{"data":[$room]}""")
        api.answer("GET /api/conversation/request/count", """{"data":{"request_count":2}}""")
        // Request ids 5 and 6 differ from their senders' ids 23 and 24.
        api.answer("GET /api/conversation/request/list?p=1", """{"data":[${request(5, "Dewi", 23)},${request(6, "Eko", 24)}]}""")
        api.answer("POST /api/conversation/request/reject", """{"data":[]}""")
        openFriendFinder()
        screens.click("MESSAGE")
        screens.click("Requests (2)")

        screens.click("reject_image")
        assertEquals(1, list("list").adapter!!.itemCount)
        // The rejected first request's sender must be gone while the second request remains.
        assertTrue(texts(list("list")).toString(), "Eko" in texts(list("list")) && "Dewi" !in texts(list("list")))
    }

    @Test
    fun theSpotlightListsItsCategories() {
        // Two categories, each with one user and its own hex color theme.
        api.answer("GET /api/friend-finder/spotlight", """{"data":{"spotlight":[{"category_name":"MVP","color_theme":"#FF8800",
            "users":[${user(21, "Budi")}]},{"category_name":"Rookies","color_theme":"#0088FF","users":[${user(22, "Sari")}]}]}}""")
        openFriendFinder()

        screens.click("SPOTLIGHT")
        assertEquals(2, list("contentList").adapter!!.itemCount)
        assertTrue(texts(list("contentList")).containsAll(listOf("MVP", "Rookies")))
    }

    @Test
    fun anUpgradeThatTheServerRefusesShowsItsMessage() {
        api.answer("GET /api/dbl-coins/my-coins", """{"data":{"amount":80}}""")
        // Answered with status 402 and a message, which is expected as the latest toast.
        api.answer("PUT /api/friend-finder/unlock-upgrade-refresh", """{"message":"Payment required"}""", 402)
        openFriendFinder()

        screens.click("heart")
        // The heart opens a screen whose titleText shows the coin amount answered above.
        assertEquals("80", (screens.find("titleText") as TextView).text.toString())
        screens.click("coinsBalance")
        assertTrue(api.requests().any { it.method == "PUT" && it.path == "/api/friend-finder/unlock-upgrade-refresh" })
        assertEquals("Payment required", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theInfoDialogPagesTheAboutsAndCloses() {
        // Two abouts, so the info pager must have two pages and the dialog must show the first
        // page's title and description.
        api.answer("GET /api/friend-finder/abouts", """{"data":[{"title":"Find friends","icon":"i1","description":"Say hello to students"},
            {"title":"Spotlight","icon":"i2","description":"Top students"}]}""")
        openFriendFinder()

        screens.click("toolbar")
        assertEquals(2, (screens.find("info_pager") as ViewPager2).adapter!!.itemCount)
        assertTrue(texts(screens.dialog()!!.window!!.decorView).containsAll(listOf("Find friends", "Say hello to students")))
        screens.click("Close")
        // After Close, no dialog remains.
        assertNull(screens.dialog())
    }

    @Test
    fun theUnlockedLocationSheetOpensListsThePlacesAndSavesAPick() {
        // Three places; the PUT for value 3 is answered, which is the third place, picked below.
        api.answer("GET /api/friend-finder/location-preferences", """{"data":{"location_preference_options":[{"value":1,"text":"Jakarta"},
            {"value":2,"text":"Bandung"},{"value":3,"text":"Surabaya"}]}}""")
        api.answer("PUT /api/friend-finder/location-preference?value=3", """{"data":[]}""")
        // Only the location preference is unlocked for this test; gender stays locked.
        signInToFriendFinder(api, screens, genderUnlocked = false, locationUnlocked = true)
        val uncaught = mutableListOf<Throwable>() // an uncaught exception stops the app on a device
        // Any uncaught exception on the test thread is collected into uncaught instead of going to
        // the default handler.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }

        screens.click("crown")
        assertEquals(emptyList<Throwable>(), uncaught)
        val sheet = shown(screens.dialog()!!.window!!.decorView)
        // All three places must fit as whole rows in the sheet's list.
        assertEquals(3, screens.wholeRows(list("data_selection_data_item_list")))
        assertTrue(sheet.none { it is ProgressBar }) // nothing turns once the places came
        api.requests()
        screens.click("Surabaya")
        screens.click("Save location")
        val sent = api.requests().map { "${it.method} ${it.path}" }
        // Saving must send the picked value and then reload the finder profile, after which the
        // sheet is gone.
        assertTrue(sent.toString(), sent.containsAll(listOf("PUT /api/friend-finder/location-preference?value=3", "GET /api/friend-finder/profile")))
        assertNull(screens.dialog())
    }

    @Test
    fun aTickedDoNotShowAgainOnTheMatchMakingPurchaseSkipsTheDialogNextTime() {
        // No free refreshes are left and the match making costs 50 coins.
        api.answer("GET /api/friend-finder/remaining-free-quota", """{"data":{"remaining_refresh_quota":0,"matchMakingPrice":50}}""")
        api.answer("GET /api/dbl-coins/my-coins", """{"data":{"amount":80}}""")
        openFriendFinder()

        // The first tap closes the dialog unticked, so the second tap shows it again.
        screens.click("darkOverlay")
        screens.click("Close")
        assertNull(screens.dialog())
        screens.click("darkOverlay")
        screens.click("Don't show this again")
        screens.click("Purchase")
        assertNull(screens.dialog())
        // After ticking the option and purchasing, a third tap must open no dialog.
        screens.click("darkOverlay")
        assertNull(screens.dialog())
    }

    @Test
    fun anEmptyGroupsTabShowsTheAnswersMessage() {
        // An empty group list with a message, which the Groups page shows in tvEmpty.
        api.answer("GET /api/conversation/group/list?p=1", """{"data":[],"message":"No groups yet"}""")
        openFriendFinder()

        screens.click("MESSAGE")
        screens.click("Groups")
        assertEquals("No groups yet", (screens.find("tvEmpty") as TextView).text.toString())
    }
}

// The student logs in (from an academy link, which asks a signed-out user to) and opens the friend finder's page.
fun signInToFriendFinder(api: AppServer, screens: Screens, genderUnlocked: Boolean = false) = signInToFriendFinder(api, screens, genderUnlocked, false)

/**
 * Answers the token, the user with id 7 and a finder profile whose gender and location flags come
 * from the arguments, with the same product for all four offers and three free refreshes. It then
 * opens an academy link, fills the login fields and taps the finder tab.
 */
fun signInToFriendFinder(api: AppServer, screens: Screens, genderUnlocked: Boolean, locationUnlocked: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    val product = """{"id":1,"name":"Upgrade","price":50,"title":"Upgrade the finder","description":"More answers"}"""
    api.answer("POST /oauth/token", """{"token_type":"Bearer","access_token":"t0k","refresh_token":"r3f"}""")
    api.answer("GET /api/user", """{"data":{"id":7,"name":"Rina","email":"rina@mail.example"}}""")
    api.answer("GET /api/friend-finder/profile", """{"data":{"is_unlock_gender_preference":$genderUnlocked,"is_unlock_location_preference":$locationUnlocked,
        "is_unlock_upgrade_refresh":false,"remaining_refresh_quota":3,"match_making_product":$product,
        "unlock_gender_preference_product":$product,"unlock_location_preference_product":$product,
        "unlock_upgrade_refresh_product":$product,"current_selected_gender":{"value":0,"text":"All"},
        "current_selected_location":{"value":0,"text":"All"}}}""")
    screens.launch("https://www.sports-league.example/app/academy")
    // The email field and the login link are found by the app's own string resources, so the steps
    // follow the resource text.
    screens.type(app.getString(R.string.profile_enter_email), "rina@mail.example")
    screens.type("Password", "rahasia")
    screens.click(app.getString(R.string.comment_login_link))
    screens.click("nav_friend_finder")
}
