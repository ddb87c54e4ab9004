package dbl.play.ui.school.detail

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

    @Test
    fun aSchoolLinkShowsTheProfileAndTheRostersTab() {
        api.answer("GET /api/v2/school/5", """{"data":{"id":5,"name":"SMA Satu","logo_path":"l","description":"d","profile_views":1200,
            "honors":[{"text":"Champion","icon_url":"i","colors":["#ff0000","#00ff00"]}],"formatted_address":{"top":"Jl. A 1","bottom":"RT 2"},
            "city":{"id":1,"name":"Bandung"},"province":{"id":2,"name":"Jawa Barat"},"lat":null,"lon":null,
            "statistic_data":{"trivia":"Founded 1950","statistics":[{"text":"Wins","value":10,"icon_url":"i"},{"text":"Losses","value":3,"icon_url":"i"}]},
            "npsn":{"number":"123","url":null},"tab":["profile","rosters"]}}""")
        api.answer("GET /api/school/5/rosters?p=1", """{"data":[
            {"competition":{"id":1,"name":"DBL 2026"},"competition_type":{"id":1,"name":"Boys"},"rosters":[{"title":"Players","users":[{"user_id":1,"name":"Andi","photo_profile":"p","team_role":null}]}]},
            {"competition":{"id":2,"name":"DBL 2025"},"competition_type":{"id":2,"name":"Girls"},"rosters":[]}]}""")

        val screen = screens.launch("https://www.sports-league.example/app/search/5?source=Search")

        assertTrue(screen is SchoolDetailTabActivity)
        assertEquals("Search", (screen as SchoolDetailTabActivity).viewModel.source)
        assertEquals("Bandung, Jawa Barat", (screens.find("label") as TextView).text.toString())
        assertEquals(2, (screens.find("popular_courses_verticle_list") as RecyclerView).adapter!!.itemCount)
        val tabs = screens.find("pager") as ViewPager2
        tabs.currentItem = 1
        screens.settle()
        val rosters = tabs.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, rosters.adapter!!.itemCount)
        assertTrue(rosters.childCount > 0) // rows drawn: the page has the screen's room below the school's header
    }
}
