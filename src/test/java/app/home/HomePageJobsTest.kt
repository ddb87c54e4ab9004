/*
 * Drives the home page through the Screens helper. The helper launches the app, clicks views by
 * text or id name, swipes, goes back, and returns the activity a click opens. Each test answers
 * only the endpoints it needs through AppServer, then checks either the activity that opened or
 * the state of a view. The cases cover the launcher and splash, the menu ribbons, popup paging and
 * its link, the quest card against the join prompt, the explore buttons, the header, the coin
 * cards, the store switch, pull-to-refresh, and featured news row reuse.
 */
package app.home

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dbl.play.R
import dbl.play.ui.SplashActivity
import dbl.play.store.presentation.StoreActivity
import dbl.play.ui.auth.login.LoginActivity
import dbl.play.ui.gallery.album.PhotoAlbumsActivity
import dbl.play.ui.livestream.LiveStreamActivity
import dbl.play.ui.main.MainActivity
import dbl.play.ui.match.MatchTabActivity
import dbl.play.ui.news.NewsTabActivity
import dbl.play.ui.quest.detail.QuestDetailActivity
import dbl.play.ui.video.list.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/**
 * The home page's own jobs: the splash before it, the main menu, the popup's pages and link, the quest card and join
 * prompt, the sections' explore icons, the header, the refresh and the sign-in prompt.
 */
@RunWith(DeviceRunner::class)
class HomePageJobsTest {

    @get:Rule
    val api = AppServer()

    /**
     * JUnit makes a fresh instance for each test, so each test gets its own Screens.
     */
    private val screens = Screens()
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theLauncherShowsTheSplashThenTheMainScreen() {
        // The launcher intent resolves to SplashActivity, while launch() ends on MainActivity, so
        // the splash hands on to the main screen.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        assertTrue(screens.launch() is MainActivity)
    }

    @Test
    fun theMainMenuShowsItsEntriesWithTheirRibbonsAndOpensThem() {
        // Only the entry with id 4 gets a label, "Hot".
        api.answer("GET /api/mainmenu/label", """{"data":[{"id":4,"name":"Matches","label":{"text":"Hot"}}]}""")
        screens.launch()

        val row = screens.top.findViewById<android.view.ViewGroup>(R.id.ribbonContainer)
        val entries = (0 until row.childCount).map { row.getChildAt(it).findViewById<TextView>(R.id.menu_text).text.toString() }
        // These are the eight entries in a fixed order. Index 3 is "Matches", the row whose ribbon
        // is read below.
        assertEquals(listOf("News", "Videos", "Live Stream", "Matches", "Event Registration", "Photo Albums", "Tickets", "Vote"), entries)
        assertEquals("Hot", (row.getChildAt(3).findViewById<View>(R.id.ribbon) as TextView).text.toString())
        assertTrue(screens.click("Matches") is MatchTabActivity)
    }

    @Test
    fun thePopupsNextAndPreviousMoveItsPages() {
        api.answer("GET /api/home-notification", """{"data":[{"id":1,"title":"Welcome","description":"One"},{"id":2,"title":"Tickets","description":"Two"}]}""")
        screens.launch()
        val pager = screens.dialog()!!.findViewById<ViewPager2>(R.id.viewPager)

        // With two popups, next moves the pager from page 0 to page 1 and previous moves it back.
        screens.click("btnNext")
        assertEquals(1, pager.currentItem)
        screens.click("btnPrevious")
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun aTeamsQuestShowsItsCardWhichOpensTheQuest() {
        // The team has 3 of 8 missions done and 120 points, which show as "3/8 Missions" and "120
        // pts".
        api.answer("GET /api/quest/summary", """{"data":{"id":3,"name":"Nine Hole Quest","team":{"id":5,"name":"North Eagles",
            "total_mission":8,"completed_mission":3,"total_points":120},"participant":{"id":9,"name":"Rina","gender":"female"},"competition":{"id":1,"name":"League"}}}""")
        screens.launch()

        val card = screens.top.findViewById<View>(R.id.joinTeamView)
        assertEquals("3/8 Missions", card.findViewById<TextView>(R.id.missions_count).text.toString())
        assertEquals("120 pts", card.findViewById<TextView>(R.id.quest_points).text.toString())
        assertTrue(screens.click("joinTeamView") is QuestDetailActivity)
    }

    @Test
    fun thePopupsLastPageOpensItsLink() {
        api.answer("GET /api/home-notification", """{"data":[{"id":1,"title":"Welcome","description":"One"},
            {"id":2,"title":"Shop","description":"Two","target_url":"https://www.sports-league.example/app/store/product/101"}]}""")
        screens.launch()

        // This moves to the second and last popup, the only one with a target_url. Its open button
        // then follows that product link into the store.
        screens.click("btnNext")
        assertTrue(screens.click(app.getString(R.string.home_popup_open)) is StoreActivity)
    }

    @Test
    fun aQuestWithoutATeamShowsTheJoinPromptWhichOpensTheQuest() {
        // This summary has no team, so the join prompt shows instead of the team card.
        api.answer("GET /api/quest/summary", """{"data":{"id":3,"name":"Nine Hole Quest","banner_path":"",
            "participant":{"id":9,"name":"Rina"},"competition":{"id":1,"name":"League"}}}""")
        screens.launch()

        assertTrue(screens.click("Join a team and take on the quest") is QuestDetailActivity)
    }

    @Test
    fun theSectionsExploreIconsOpenTheirLists() {
        screens.launch()

        // The third is the featured products' side button (the store page).
        val opened = listOf(1, 2, 4, 5, 6).map { n -> screens.click("exploreButton[$n]").javaClass.also { screens.back() } }

        // Back is called after each click so the next indexed button is reached from home. Indexes
        // 1 and 6 both lead to NewsTabActivity.
        assertEquals(listOf(NewsTabActivity::class.java, LiveStreamActivity::class.java, PhotoAlbumsActivity::class.java,
            VideoActivity::class.java, NewsTabActivity::class.java), opened)
    }

    @Test
    fun theHeadersSignInOpensTheLoginAndItsAvatarTheProfilePage() {
        screens.launch()

        // The signed-out header shows the sign-in text, and tapping it opens LoginActivity.
        assertTrue(screens.click("Sign in to your account") is LoginActivity)
        screens.back()
        // The avatar tap stays in MainActivity and moves its pager to page 4.
        assertEquals(4, (screens.click("shapeableImage") as MainActivity).viewPager.currentItem)
    }

    @Test
    fun theCoinSectionsCardsShowTheirWordsAndAskASignedOutUserToLogIn() {
        screens.launch()

        // Each of the three cards leads a signed-out user to LoginActivity. Back returns to home
        // between taps.
        assertTrue(screens.click("second_card") is LoginActivity)
        screens.back()
        assertTrue(screens.click(app.getString(R.string.profile_top_up)) is LoginActivity)
        screens.back()
        assertTrue(screens.click(app.getString(R.string.title_explore)) is LoginActivity)
    }

    @Test
    fun theFeaturedProductsSideButtonSwitchesToTheStorePage() {
        api.answer("GET /api/dbl-store/home-store-product", """{"data":[{"title":"Jerseys","items":[{"id":1,"name":"Home Jersey","price":250000}]}]}""")
        val home = screens.launch() as MainActivity

        // The button is clicked as a view inside featuredProducts. The settle that follows lets
        // the pager change apply before it is read.
        home.findViewById<View>(R.id.featuredProducts).findViewById<View>(R.id.exploreButton).performClick()
        screens.settle()

        // Page 1 of the main pager is the one this button switches to.
        assertEquals(1, home.viewPager.currentItem)
    }

    @Test
    fun pullingTheHomeDownLoadsItAgain() {
        screens.launch()
        // The requests are read once before the swipe. The check after it looks for the banner
        // request that the refresh sends.
        api.requests()

        screens.swipe("searchButton")

        assertTrue(api.requests().any { it.path == "/api/banner/promo-home" })
    }

    @Test
    fun pullingTheHomeDownShowsTheGallerysChangedAlbum() {
        // Builds two albums, with the second album's title given as the argument.
        val albums = { second: String -> """{"data":[{"id":1,"content_id":1,"title":"Opening day","thumbnail_path":"","total_photos":3,"categories":[],
            "photos":[],"created_at":"2026-12-10 08:00:00"},{"id":2,"content_id":2,"title":"$second","thumbnail_path":"","total_photos":3,
            "categories":[],"photos":[],"created_at":"2026-12-10 08:00:00"}]}""" }
        api.answer("GET /api/photo-album/featured?n=10", albums("Semi final"))
        screens.launch()
        // The new answer is set after launch, so only the refresh can fetch "Final".
        api.answer("GET /api/photo-album/featured?n=10", albums("Final"))

        screens.swipe("searchButton")

        val gallery = screens.top.findViewById<RecyclerView>(R.id.listRecycler2)
        // Position 2 holds the second album because position 0 is the gallery's header row.
        // Scrolling and then settling lays that row out so its view holder exists.
        gallery.scrollToPosition(2)
        screens.settle()
        assertEquals("Final", gallery.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.thirdText_0615).text.toString())
    }

    @Test
    fun aFeaturedNewsWithoutACategoryShowsNoneWhenItsPageReusesAnotherNewsRow() {
        // Five news items; only ids 1 to 3 carry a post_category, and ids 4 and 5 have none.
        val news = (1..5).joinToString(",") { """{"id":$it,"content_id":$it,"title":"News $it","created_at":"2026-12-14 10:00:00","tags":[]${if (it <= 3) ""","post_category":{"id":1,"name":"League"}""" else ""}}""" }
        api.answer("GET /api/news?featured=1&home=false&n=10", """{"data":[$news]}""")
        screens.launch()

        // Four swipes move from News 1 to page 4, which shows News 5, a news without a category.
        for (page in 1..4) screens.swipe("News $page")

        val pager = screens.top.findViewById<View>(R.id.featuredNews).findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(4, pager.currentItem)
        val row = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(4)!!.itemView
        // The category text must be empty, so no category from a reused row is left showing.
        assertEquals("", row.findViewById<TextView>(R.id.subtitleView_060d).text.toString())
    }

    @Test
    fun aSignedOutTapOnALiveStreamAsksForTheLogin() {
        // A paid stream tapped while signed out.
        api.answer("GET /api/livestream?n=10&p=1", """{"data":[{"id":1,"name":"Final","livestream_category":{"id":2,"name":"Event"},
            "livestream_status":{"id":3,"name":"Live"},"purchase_type":{"id":2,"name":"Paid"}}]}""")
        screens.launch()

        screens.click("Final")
        // The tap shows an AlertDialog with the login prompt message, and its button opens
        // LoginActivity.
        val prompt = screens.dialog() as AlertDialog
        assertEquals(app.getString(R.string.login_prompt_message), prompt.findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(screens.click(app.getString(R.string.login_prompt_button)) is LoginActivity)
    }
}
