/*
 * Tests the search screen reached from the home page's search button, against canned answers for
 * each keyword. A keyword typed into the field is sent by the field's end icon or by the
 * keyboard's search action. The tab bar then holds one tab for each kind that has results. page()
 * reads the shown page's row count and summary through the fragment that ViewPager2's adapter tags
 * with the page.
 */
package dbl.play.ui.search

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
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

/** The home page's search: a keyword's results show in a tab a kind, and a search that finds nothing shows the API's message. */
@RunWith(DeviceRunner::class)
class SearchActivityTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun aSearchShowsItsResultsByKindAndAnEmptyOneItsMessage() {
        // Only news and people have results, so only their two tabs are expected.
        api.answer("GET /api/search?keyword=final", """{"data":{"schools":[],"matches":[],"galleries":[],"votes":[],
            "news":[{"id":11,"content_id":11,"title":"Finals set","featured_image_path":"","url":"https://www.sports-league.example/news/11","created_at":"2026-12-14 10:00:00"},
                    {"id":12,"content_id":12,"title":"Final tickets","featured_image_path":"","url":"https://www.sports-league.example/news/12","created_at":"2026-12-13 10:00:00"}],
            "people":[{"id":21,"name":"Rina Final","avatar_path":"","description":"Guard","is_verified":true},
                      {"id":22,"name":"Budi Final","avatar_path":"","description":null,"is_verified":false}]}}""")
        // This result is empty in every kind and carries a message.
        api.answer("GET /api/search?keyword=zzz", """{"message":"Nothing matches","data":{"news":[],"people":[],"schools":[],"matches":[],"galleries":[],"votes":[]}}""")
        val screens = Screens()
        screens.launch()
        val screen = screens.click("searchButton") as SearchActivity
        // Reading the requests here drains what the home page fetched. The checks below rely on
        // requests() returning only what was sent since the last read.
        api.requests()

        screens.type("Search news, players, schools", "final")
        screens.click("text_input_end_icon")

        // The search must carry the API's own host in its Host header.
        assertEquals("www.sportsapp.example", api.requests().single { it.path!!.startsWith("/api/search") }.getHeader("Host"))
        val tabs = screen.findViewById<TabLayout>(R.id.tabs)
        // Tab titles are upper-cased, with news before people.
        assertEquals(listOf("NEWS", "PEOPLE"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The page shows two news rows and a summary that quotes the keyword.
        assertEquals(listOf(2, "Showing 2 results for \"final\""), page(screen))
        screens.click("PEOPLE")
        assertEquals(listOf(2, "Showing 2 results for \"final\""), page(screen))
        assertTrue(screens.describe().contains("\"Rina Final\""))
        // Each row takes its own room: both people show on the screen at once.
        assertTrue(listOf("Rina Final", "Budi Final").map { screens.find(it) }.all { it.getGlobalVisibleRect(Rect()) })

        // The keyboard's search key searches too; fewer than three characters send nothing.
        val field = screens.find("Search news, players, schools") as EditText
        field.setText("zz")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        screens.settle()
        // The list is empty because the read after the first search drained the log, and "zz" is
        // shorter than three characters, so nothing was sent.
        assertEquals(emptyList<Any>(), api.requests())
        field.setText("zzz")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        screens.settle()

        // When nothing is found, the tabs hide and the footer shows the API's message.
        assertEquals(View.GONE, tabs.visibility)
        assertEquals("Nothing matches", screen.findViewById<TextView>(R.id.footer).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emptyState).visibility)
    }

    @Test
    fun aSearchThatFindsOnlySchoolsShowsThem() {
        api.answer("GET /api/search?keyword=final", """{"data":{"news":[],"people":[],"matches":[],"galleries":[],"votes":[],
            "schools":[{"id":31,"name":"Final High","logo_path":"","city":{"id":1,"name":"Jakarta"}}]}}""")
        val screens = Screens()
        screens.launch()
        val screen = screens.click("searchButton") as SearchActivity
        screens.type("Search news, players, schools", "final")
        screens.click("text_input_end_icon")

        val tabs = screen.findViewById<TabLayout>(R.id.tabs)
        // Only kinds with results get a tab, so schools alone gives one tab.
        assertEquals(listOf("SCHOOLS"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // A single tab still keeps the bar shown.
        assertEquals(View.VISIBLE, tabs.visibility)
    }

    /** The shown result page's row count and summary. */
    private fun page(screen: SearchActivity): List<Any> {
        val pager = screen.findViewById<ViewPager2>(R.id.pager)
        // ViewPager2's FragmentStateAdapter tags each page fragment with "f" plus its item id. The
        // test relies on ids matching positions, and the !! fails if the page was never created.
        val view = screen.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
        return listOf(view.findViewById<RecyclerView>(R.id.recyclerView_041a).adapter!!.itemCount,
            view.findViewById<TextView>(R.id.summary).text.toString())
    }
}
