/*
 * Opens a match's detail screen from deep links and checks each tab against canned API answers.
 * match registers the settings, the match with two players per team, and two entries for each
 * media list, plus a one-item box score, then launches the link; the path suffix picks the tab
 * shown first. tabList reaches into the pager's current fragment to count its list rows. Tests
 * then read rows, click labels and compare recorded request paths.
 */
package dbl.play.ui.match.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dbl.play.R
import dbl.play.ui.LightAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A match's link opens its detail; each tab shows what the API gives for the match. */
@RunWith(DeviceRunner::class)
class MatchDetailTabActivityTest {

    @get:Rule
    val api = AppServer()

    /**
     * lightShow is inserted as a JSON boolean into lightapp_available, which the light-show test
     * sets to true.
     */
    private fun match(link: String, lightShow: Boolean = false): Screens {
        api.answer("GET /api/settings/android", """{"data":{"minimum_version":1}}""")
        // Each team gets two player_statistics entries; the statistics tests look for one name per
        // team.
        api.answer("GET /api/match/7", """{"data":{"id":7,"match_name":"Eagles vs Hawks","streaming_status":{"id":1},"lightapp_available":$lightShow,
            "photo_visible":true,"short_video_visible":true,"video_visible":true,
            "team1":{"id":1,"name":"Eagles","officials":[],"player_statistics":[${player("Rafi")},${player("Budi")}]},
            "team2":{"id":2,"name":"Hawks","officials":[],"player_statistics":[${player("Dewi")},${player("Sari")}]}}}""")
        api.answer("GET /api/match/7/photos?grouped=1", """{"data":[{"id":1,"category":"All","photos":[{"id":5},{"id":6}]}]}""")
        api.answer("GET /api/match/7/short-videos", """{"data":[{"id":1,"category_name":"All","short_videos":[{"id":3,"title":"Crossover","price":0},{"id":4,"title":"Block","price":0}]}]}""")
        api.answer("GET /api/match/7/videos", """{"data":[{"id":1,"title":"Dunk"},{"id":2,"title":"Alley-oop"}]}""")
        api.answer("GET /api/match/7/news", """{"data":[{"id":1,"title":"Eagles win","tags":[]},{"id":2,"title":"Hawks fall","tags":[]}]}""")
        // One free-text breakdown whose description the statistics test finds on screen.
        api.answer("GET /api/match/7/box-score", """{"data":{"ai_summary":{"stats":{"breakdowns":[{"type":"free_text","title":"Top scorer","description":"Rafi, 21 points"}]}}}}""")
        // Screens is built and launched with the link only after every answer is registered.
        return Screens().apply { launch(link) }
    }

    /**
     * Every player has the same jersey number and minutes; only the name differs.
     */
    private fun player(name: String) = """{"minutes":"20:00","user":{"name":"$name"},"team_member":{"jersey_number":"4"}}"""

    /**
     * Clicks the parent of the view showing the title rather than the text view itself, then
     * settles the looper so the new page is attached.
     */
    private fun Screens.tab(title: String) {
        (find(title).parent as View).performClick()
        settle()
    }

    // The list on the tab that the match screen shows.
    private fun Screens.tabList(): RecyclerView {
        val screen = top as MatchDetailTabActivity
        // This is the tag format FragmentPagerAdapter gives the fragment at a position. The !!
        // fails the test if the current page has no fragment yet.
        val page = screen.supportFragmentManager.findFragmentByTag("android:switcher:${screen.viewPager.id}:${screen.viewPager.currentItem}")!!
        // Depth-first walk collecting every RecyclerView under a view, including nested ones.
        fun lists(view: View): List<RecyclerView> = if (view is RecyclerView) listOf(view)
            else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else emptyList()
        // The first list that has an adapter is taken, so unbound lists are skipped; first throws
        // NoSuchElementException if none has one.
        return lists(page.requireView()).first { it.adapter != null }
    }

    @Test
    fun theMatchShowsItsTabs() {
        val screens = match("https://www.sports-league.example/app/match/7")

        assertTrue(screens.top is MatchDetailTabActivity)
        assertEquals("Eagles vs Hawks", (screens.top as MatchDetailTabActivity).titleText.text)
        // The count of tab pages the adapter holds for this match.
        assertEquals(5, (screens.top as MatchDetailTabActivity).tabAdapter!!.count)
        // The list on the tab shown first, with no suffix in the link, has two rows.
        assertEquals(2, screens.tabList().adapter!!.itemCount)
    }

    @Test
    fun theVideosTabListsTheMatchsVideos() {
        // The clips suffix opens the videos tab, whose two titles are then found.
        val screens = match("https://www.sports-league.example/app/match/7/clips")

        assertEquals(2, screens.tabList().adapter!!.itemCount)
        screens.find("Dunk")
        screens.find("Alley-oop")
    }

    @Test
    fun aPullOnTheVideosReloadsThem() {
        val screens = match("https://www.sports-league.example/app/match/7/clips")
        api.requests()

        // A swipe on a row starts the pull-to-refresh.
        screens.swipe("Dunk")
        // Exactly one request after the pull: only the videos list is fetched again, not the match
        // or other tabs.
        assertEquals(listOf("/api/match/7/videos"), api.requests().map { it.path })
    }

    @Test
    fun theShortVideosTabListsTheCategorysClips() {
        val screens = match("https://www.sports-league.example/app/match/7/short-video")

        // The category's two short videos become two rows.
        assertEquals(2, screens.tabList().adapter!!.itemCount)
    }

    @Test
    fun aMatchWithoutPhotosSaysSoOnItsPhotosTab() {
        api.answer("GET /api/match/9", """{"data":{"id":9,"match_name":"Owls vs Bears","streaming_status":{"id":1},"photo_visible":true,
            "team1":{"id":1,"name":"Owls"},"team2":{"id":2,"name":"Bears"}}}""")
        // An empty data list with a message; the tab is expected to show the message.
        api.answer("GET /api/match/9/photos?grouped=1", """{"data":[],"message":"No photos of this match yet"}""")
        val screens = Screens().apply { launch("https://www.sports-league.example/app/match/9") }

        screens.click("Photos")

        // A height above zero means the message is laid out, not just present in the tree.
        assertTrue(screens.find("No photos of this match yet").height > 0)
    }

    @Test
    fun theNewsTabListsTheMatchsNews() {
        val screens = match("https://www.sports-league.example/app/match/7")
        screens.tab("News")

        screens.find("Eagles win")
        // Finding the first title only proves the page is drawn; the adapter count proves both
        // news items are listed.
        assertEquals(2, screens.tabList().adapter!!.itemCount)
    }

    @Test
    fun theStatisticsTabShowsTheBoxScoresBreakdowns() {
        val screens = match("https://www.sports-league.example/app/match/7/statistics")

        screens.find("Breakdowns")
        screens.find("Rafi, 21 points")
        // The statistics page's inner ViewPager2 must hold as many pages as the constant below
        // counts.
        assertEquals(BREAKDOWN_TABS, screens.top.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
    }

    @Test
    fun theStatisticsShowEachTeamsPlayersUnderItsName() {
        val screens = match("https://www.sports-league.example/app/match/7/statistics")
        // The statistics page shown first belongs to the home team, so its minutes list shows a
        // home player.
        screens.click("Minutes")
        screens.find("Rafi")

        // Switching to the away team, the Minutes page has to be picked again before its players
        // show.
        screens.click("Hawks")
        screens.click("Minutes")
        screens.find("Sari")
        assertTrue(screens.find("Hawks").isSelected && !screens.find("Eagles").isSelected)
        // The home player's name must be gone from the whole screen dump, not just from the list.
        assertFalse(screens.describe().contains("Rafi"))
    }

    @Test
    fun theBoxScoringHeaderTellsAboutPremiumStatistics() {
        val screens = match("https://www.sports-league.example/app/match/7/statistics")

        // The header's label includes the info sign, and the tap on it shows the premium text.
        screens.click("Box Scoring ⓘ")
        screens.find("Premium statistics")
    }

    @Test
    fun aMatchsLightShowOpensAndItsButtonStartsTheLights() {
        // The show began a minute ago; its one step changes colour every second for ten minutes.
        val start = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() - 60_000))
        // The start time is formatted in the device's default time zone, with Locale.US digits,
        // one minute back. So the single step is running when the test reaches the lights, and its
        // colour must be one of its two.
        api.answer("GET /api/match/7/lightapp", """{"data":[{"id":1,"description":"Wave your phone","start_time":"$start",
            "steps":[{"colors":["#ff0000","#0000ff"],"interval":1000,"duration":600000}]}]}""")
        // lightShow true makes the match offer the light show, which shows the button clicked
        // below.
        val screens = match("https://www.sports-league.example/app/match/7", lightShow = true)

        screens.click("light_app_button")
        screens.find("Wave your phone")
        // Closing the description leaves the light screen on top with its overlay running.
        screens.click("close_button")

        val lights = screens.top as LightAppActivity
        assertTrue(lights.overlayVisible)
        val color = (lights.cycleBackground.background as ColorDrawable).color
        // "#ff0000" and "#0000ff" parse to Color.RED and Color.BLUE, both with full alpha; the hex
        // text is the failure message.
        assertTrue(Integer.toHexString(color), color == Color.RED || color == Color.BLUE)
    }

    /**
     * Counted as one breakdown page plus the home team's minutes, played and fourteen statistic
     * pages: 1 + 2 + 14 = 17.
     */
    companion object {
        // The breakdowns, then the home team's pages: minutes, played and the fourteen statistics.
        const val BREAKDOWN_TABS = 17
    }
}
