/*
 * Launches the main screen with every home feed endpoint answered by fixed JSON, then checks each
 * section's item count, the product tab title and the home popup dialog. Most answers hold two
 * items built by the two helper, so most lists expect two entries; the gallery list expects three
 * because it adds a header row. The second test recreates the activity and checks that the popup
 * dialog and its data come back.
 */
package app.home

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dbl.play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The home page loads its feed from the server: banners, news, live streams, gallery, products, videos and popups. */
@RunWith(DeviceRunner::class)
class HomeFeedTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun theHomePageShowsTheFeedAndItsNewPopups() {
        // Wraps the item and a copy of it in a data array. Every "id":1 in the copy becomes
        // "id":2, including nested ones such as the news category's. "content_id":1 stays
        // unchanged because no quote comes directly before its id.
        val two = { item: String -> """{"data":[$item,${item.replace("\"id\":1", "\"id\":2")}]}""" }
        val news = """{"id":1,"content_id":1,"title":"Finals set","url":"https://www.sports-league.example/news/1","created_at":"2026-12-14 10:00:00","tags":[],"post_category":{"id":1,"name":"League"}}"""
        // Two banner groups of two are read by promotion1 and promotion2.
        api.answer("GET /api/banner/promo-home", """{"data":{"premium_promo":[{"id":1,"image_path":"","url":null},{"id":2,"image_path":"","url":null}],
            "reguler_promo":[{"id":3,"image_path":"","url":null},{"id":4,"image_path":"","url":null}]}}""")
        api.answer("GET /api/news?featured=1&home=false&n=10", two(news))
        api.answer("GET /api/news?home=true&n=10", two(news))
        api.answer("GET /api/livestream?n=10&p=1", two("""{"id":1,"name":"Final","start_time_unix":1797786000,"thumbnail_path":"",
            "livestream_category":{"id":2,"name":"Event"},"livestream_status":{"id":3,"name":"Live"},"purchase_type":{"id":1,"name":"Free"}}"""))
        api.answer("GET /api/photo-album/featured?n=10", two("""{"id":1,"content_id":1,"title":"Opening day","thumbnail_path":"","total_photos":3,
            "categories":[],"photos":[],"created_at":"2026-12-10 08:00:00"}"""))
        api.answer("GET /api/video?n=10&p=1", two("""{"id":1,"title":"Top plays","thumbnail":"","url":"https://www.youtube.example/v1","youtube_published_at":"2026-12-11 10:00:00"}"""))
        api.answer("GET /api/dbl-store/home-store-product", """{"data":[{"title":"Jerseys","items":[
            {"id":1,"name":"Home Jersey","img_path":"","price":250000},{"id":2,"name":"Away Jersey","img_path":"","price":250000}]}]}""")
        api.answer("GET /api/home-notification", two("""{"id":1,"title":"Welcome","description":"The season starts","img_path":""}"""))

        // The result is cast so the popup can be found through its fragment manager.
        val home = Screens().launch() as FragmentActivity

        val page = home.findViewById<ViewPager2>(R.id.pager)
        assertEquals(2, page.findViewById<RecyclerView>(R.id.promotion1).adapter!!.itemCount)
        assertEquals(2, page.findViewById<RecyclerView>(R.id.promotion2).adapter!!.itemCount)
        // The featured news items sit in a ViewPager2 inside the featuredNews view.
        assertEquals(2, page.findViewById<View>(R.id.featuredNews).findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        // Each of these three lists is fed by a two-item answer.
        for (list in listOf(R.id.listRecycler, R.id.listRecycler3, R.id.listRecycler4)) {
            assertEquals(2, page.findViewById<RecyclerView>(list).adapter!!.itemCount)
        }
        // The gallery's list starts with its header row.
        assertEquals(3, page.findViewById<RecyclerView>(R.id.listRecycler2).adapter!!.itemCount)
        // The product group's title becomes the first tab's text.
        assertEquals("Jerseys", page.findViewById<View>(R.id.featuredProducts).findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.text)
        val popup = home.supportFragmentManager.findFragmentByTag("home-popup") as HomePopupDialog
        // The popup keeps the server's order, with ids 1 and then 2.
        assertEquals(listOf(1L, 2L), popup.homePopups.map { it.id })
        assertTrue(popup.isVisible)
    }

    @Test
    fun theHomePopupStaysWhenTheScreenIsRecreated() {
        api.answer("GET /api/home-notification", """{"data":[{"id":1,"title":"Welcome","description":"The season starts","img_path":""}]}""")
        val screens = Screens()
        // The activity is recreated right after launch and only then settled, so the popup must
        // survive the rebuild.
        screens.launch().recreate()
        screens.settle()

        // screens.top is read after settling because recreate replaced the activity.
        val popup = (screens.top as FragmentActivity).supportFragmentManager.findFragmentByTag("home-popup") as HomePopupDialog
        assertEquals(listOf(1L), popup.homePopups.map { it.id })
        assertTrue(popup.isVisible)
    }
}
