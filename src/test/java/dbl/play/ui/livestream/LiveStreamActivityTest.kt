package dbl.play.ui.livestream

import dbl.play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The live-stream link lists the streams of the first page (an empty next page keeps them); a refused list says why and stops loading. */
@RunWith(DeviceRunner::class)
class LiveStreamActivityTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun theLinkListsTheFirstPageOfStreams() {
        api.answer("GET /api/livestream?p=1", """{"data":[
            {"id":1,"name":"Final","start_time":"2026-12-01 10:00:00","livestream_category":{"id":2,"name":"Event"},"livestream_status":{"id":1,"name":"Live"},"purchase_type":{"id":1}},
            {"id":2,"name":"Semifinal","start_time":"2026-11-30 10:00:00","livestream_category":{"id":2,"name":"Event"},"livestream_status":{"id":1,"name":"Live"},"purchase_type":{"id":1}}]}""")
        api.answer("GET /api/livestream?p=2", """{"data":[],"message":"No more streams"}""")

        val screens = Screens()
        val screen = screens.launch("https://www.sports-league.example/app/livestream") as LiveStreamActivity

        // Both rows on one screen, and the empty page after them keeps them there.
        assertTrue(screen.recyclerView.isShown)
        assertEquals(2, screens.wholeRows(screen.recyclerView))
    }

    @Test
    fun aRefusedListSaysWhyAndStopsLoading() {
        api.answer("GET /api/livestream?p=1", """{"data":[],"message":"No streams yet"}""")

        val screens = Screens()
        val screen = screens.launch("https://www.sports-league.example/app/livestream") as LiveStreamActivity

        screens.find("No streams yet")
        assertFalse(screen.swipeRefresh.isRefreshing)
        assertTrue(screen.findViewById<android.view.View>(R.id.empty).isShown)
    }
}
