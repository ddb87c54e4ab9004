/*
 * Opens the explore page from its link, with one canned explore answer per test. One test pulls
 * the list down and expects exactly one more explore request and a non-empty list. The other feeds
 * two photo galleries and expects both titles in the screen's description at the same time.
 */
package dbl.play.ui.explore

import androidx.recyclerview.widget.RecyclerView
import dbl.play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The explore page: its rows show together, and a pull on its list loads the page again. */
@RunWith(DeviceRunner::class)
class ExploreActivityTest {

    @get:Rule
    val api = AppServer()

    private val screens = Screens()

    @Test
    fun pullingTheListDownLoadsTheExplorePageAgain() {
        api.answer("GET /api/explore", """{"data":{"ticket_events":{"text":"Tickets","list":[
            {"id":51,"name":"Grand final","match":null,"displayed_date":"20 Dec 2026"}]}}}""")
        screens.launch("https://www.sports-league.example/app/explore")
        // The launch's requests are taken here, so only the pull's request is left to check.
        api.requests()

        val explore = screens.swipe("recyclerView_040b")

        assertEquals(listOf("/api/explore"), api.requests().map { it.path })
        assertTrue(explore.findViewById<RecyclerView>(R.id.recyclerView_040b).adapter!!.itemCount > 0)
    }

    @Test
    fun twoGalleriesShowOnOneScreen() {
        val gallery = """{"id":61,"thumbnail_path":"t","title":"Opening day","total_photos":12,"created_at":"2026-12-01 10:00:00"}"""
        // The second gallery copies the first with only its title changed, so the check turns on
        // the two titles alone.
        api.answer("GET /api/explore", """{"data":{"photo_galleries":{"text":"Galleries","list":[$gallery,${gallery.replace("Opening day", "Final night")}]}}}""")

        screens.launch("https://www.sports-league.example/app/explore")

        val shown = screens.describe()
        assertTrue(shown, "\"Opening day\"" in shown && "\"Final night\"" in shown)
    }
}
