/*
 * Tests the school detail screen opened by its link, with canned answers for the school and for
 * one tab's list. openTab builds the school answer with the wanted tabs, launches, taps the tab
 * and pulls the drawn page's list out of ViewPager2's inner RecyclerView. shownTexts and texts
 * flatten a list's drawn rows into their TextView texts in layout order. The tests compare those
 * texts against expected titles and values.
 */
package dbl.play.ui.school.detail

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dbl.play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** A school's link opens its detail, loaded from the server with the link's source, and each tab loads its own list. */
@RunWith(DeviceRunner::class)
class SchoolDetailTabActivityTest {
    @get:Rule val api = AppServer()
    private val screens = Screens()

    /** The school of [tabs] opened from its link, on the tab titled [tab], whose list [path] answers with [body]. */
    private fun openTab(tab: String, path: String, body: String, tabs: String = "\"profile\",\"$tab\""): RecyclerView {
        // [tabs] is a comma-joined list of quoted names, lowercased into the school's tab array.
        // By default it holds profile and the opened tab, so "Matches" becomes "matches", even
        // though that tab's list path is "match".
        api.answer("GET /api/v2/school/5", """{"data":{"id":5,"name":"SMA Satu","logo_path":"l","description":"d","profile_views":1200,
            "honors":[{"text":"Champion","icon_url":"i","colors":["#ff0000","#00ff00"]}],"formatted_address":{"top":"Jl. A 1","bottom":"RT 2"},
            "city":{"id":1,"name":"Bandung"},"province":{"id":2,"name":"Jawa Barat"},"lat":null,"lon":null,
            "statistic_data":{"trivia":"Founded 1950","statistics":[{"text":"Wins","value":10,"icon_url":"i"},{"text":"Losses","value":3,"icon_url":"i"}]},
            "npsn":{"number":"123","url":null},"tab":[${tabs.lowercase()}]}}""")
        // The tab's list is answered at its first page, under the non-v2 school path.
        api.answer("GET /api/school/5/$path?p=1", body)
        screens.launch("https://www.sports-league.example/app/search/5?source=Search")
        screens.click(tab)
        screens.settle()
        val pager = screens.find("pager") as ViewPager2
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the current
        // page is the holder at currentItem. The !! fails if that page is not yet bound.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        // Pages hold their rows under one of two ids. recyclerView is returned only when its
        // adapter has at least one row; otherwise the page's list is returned.
        return page.findViewById<RecyclerView>(R.id.recyclerView).takeIf { (it.adapter?.itemCount ?: 0) > 0 } ?: page.findViewById(R.id.list)
    }

    /** The texts that the rows drawn in [list] show. */
    private fun shownTexts(list: RecyclerView): List<String> = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }

    /**
     * Walks the views depth first. A TextView gives its text, a group gives its children's texts
     * in child order, and any other view gives nothing, so take(2) and first() see texts in layout
     * order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aSchoolLinkShowsTheProfileAndTheRostersTab() {
        api.answer("GET /api/v2/school/5", """{"data":{"id":5,"name":"SMA Satu","logo_path":"l","description":"d","profile_views":1200,
            "honors":[{"text":"Champion","icon_url":"i","colors":["#ff0000","#00ff00"]}],"formatted_address":{"top":"Jl. A 1","bottom":"RT 2"},
            "city":{"id":1,"name":"Bandung"},"province":{"id":2,"name":"Jawa Barat"},"lat":null,"lon":null,
            "statistic_data":{"trivia":"Founded 1950","statistics":[{"text":"Wins","value":10,"icon_url":"i"},{"text":"Losses","value":3,"icon_url":"i"}]},
            "npsn":{"number":"123","url":null},"tab":["profile","rosters"]}}""")
        // Two competitions are answered, the second with no rosters. The adapter therefore holds 2
        // items though only the first has players.
        api.answer("GET /api/school/5/rosters?p=1", """{"data":[
            {"competition":{"id":1,"name":"DBL 2026"},"competition_type":{"id":1,"name":"Boys"},"rosters":[{"title":"Players","users":[{"user_id":1,"name":"Andi","photo_profile":"p","team_role":null}]}]},
            {"competition":{"id":2,"name":"DBL 2025"},"competition_type":{"id":2,"name":"Girls"},"rosters":[]}]}""")

        val screen = screens.launch("https://www.sports-league.example/app/search/5?source=Search")

        assertTrue(screen is SchoolDetailTabActivity)
        // The link's source query value reaches the view model.
        assertEquals("Search", (screen as SchoolDetailTabActivity).viewModel.source)
        // The label joins the city and the province with a comma.
        assertEquals("Bandung, Jawa Barat", (screens.find("label") as TextView).text.toString())
        assertEquals(2, (screens.find("popular_courses_verticle_list") as RecyclerView).adapter!!.itemCount)
        assertEquals("d", ((screens.find("details") as ViewGroup).getChildAt(0) as TextView).text.toString()) // the card shows the description
        val tabs = screens.find("pager") as ViewPager2
        // Page 1 is the rosters tab, since profile comes first in the tab array.
        tabs.currentItem = 1
        screens.settle()
        val rosters = tabs.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, rosters.adapter!!.itemCount)
        assertTrue(rosters.childCount > 0) // rows drawn: the page has the screen's room below the school's header
        // The tabs stand over their pages, which get the screen below them once the school's header scrolls away.
        val (tabsAt, pagesAt) = listOf(screens.find("tabs"), tabs).map { IntArray(2).also(it::getLocationOnScreen)[1] }
        // The pages must start below the tabs and take more than half the window's height.
        assertTrue(tabsAt < pagesAt && tabs.height > screen.window.decorView.height / 2)
        val players = rosters.getChildAt(0).findViewById<RecyclerView>(R.id.rosterList)
        assertEquals(listOf("Players", "Andi"), shownTexts(players).take(2)) // the roster's title, then its player
    }

    @Test
    fun theMatchesTabShowsTheSchoolsMatches() {
        val match = """{"id":7,"match_name":"SMA Satu vs SMA Dua","date":"2026-05-01","time":"19:00","timezone":"WIB","venue":{"id":1,"name":"GOR"},
            "competition_type":{"id":1,"name":"Boys","short_name":"BOYS","color_code":"#3366ff"},"team1_score":70,"team2_score":65,
            "match_status":{"id":3,"name":"Final"},"team1":{"id":5,"name":"SMA Satu"},"team2":{"id":6,"name":"SMA Dua"},"streaming_status":{"id":1}}"""
        // The replace turns "id":7 into "id":8. Only the match's own id is 7, so the two matches
        // differ only in id.
        val matches = openTab("Matches", "match", """{"data":[$match,${match.replace("\"id\":7", "\"id\":8")}]}""")

        assertEquals(2, matches.adapter!!.itemCount)
        // Both team names and both scores must come from the drawn rows.
        assertTrue(shownTexts(matches).containsAll(listOf("SMA Satu", "70", "SMA Dua", "65")))
    }

    @Test
    fun theAlbumsTabShowsEachYearAboveItsAlbums() {
        val albums = openTab("Albums", "photo-gallery", """{"data":[{"year":2026,"items":[{"id":1,"thumbnail":"t","title":"Final night","total_photo":12,"date":"2026-05-01 19:00:00"}]},
            {"year":2025,"items":[{"id":3,"thumbnail":"t","title":"Season 2025","total_photo":20,"date":"2025-05-01 19:00:00"}]}]}""")

        // The year header is drawn before its first album.
        assertEquals(listOf("2026", "Final night"), shownTexts(albums).take(2))
    }

    @Test
    fun anAlbumWhoseDateDoesNotReadStillListsTheAlbums() {
        // The second album's date, "soon", is not a date-time like the first album's date, yet
        // both albums must still be listed.
        val albums = openTab("Albums", "photo-gallery", """{"data":[{"year":2026,"items":[{"id":1,"thumbnail":"t","title":"Final night","total_photo":12,"date":"2026-05-01 19:00:00"},
            {"id":2,"thumbnail":"t","title":"Opening day","total_photo":8,"date":"soon"}]}]}""")

        assertTrue(shownTexts(albums).containsAll(listOf("Final night", "Opening day")))
    }

    @Test
    fun theVotesTabShowsEachYearAboveItsVotes() {
        val votes = openTab("Votes", "votings", """{"data":[{"year":2026,"items":[{"id":1,"candidate_id":11,"title":"Best supporter","logo_path":"l",
            "voting_theme":"Supporters","rank":1,"status":"Open","status_color":"#00aa00","vote_url":null}]}]}""")

        // The year is the first text drawn in the list.
        assertEquals("2026", shownTexts(votes).first())
        assertTrue("Best supporter" in shownTexts(votes))
    }

    @Test
    fun anEmptyTabSaysSoWhereItsListWas() {
        // These two tabs are answered here because openTab answers only the tab it opens.
        api.answer("GET /api/school/5/match?p=1", """{"data":[],"message":"No matches yet"}""")
        api.answer("GET /api/school/5/achievements?p=1", """{"data":[],"message":"No achievements yet"}""")
        // Four tabs are given, so the pager has a page for each, and every empty answer carries a
        // message.
        openTab("Rosters", "rosters", """{"data":[],"message":"No rosters yet"}""", "\"profile\",\"rosters\",\"matches\",\"achievements\"")

        for ((tab, message) in listOf("Rosters" to "No rosters yet", "Matches" to "No matches yet", "Achievements" to "No achievements yet")) {
            screens.click(tab)
            // getGlobalVisibleRect returns false when no part of the view is on the screen.
            assertTrue(message, screens.find(message).getGlobalVisibleRect(Rect())) // on the screen, not below the page
        }
    }
}
