package dbl.play.ui.match

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testsupport.AppServer
import testsupport.DeviceRunner

/** The match tab opens on the first series and its first region; the squad page asks for that series in that region. */
@RunWith(DeviceRunner::class)
class MatchTabActivityTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun theSquadPageAsksForTheSeriesInTheRegion() {
        api.answer("GET /api/series/match", """{"data":[{"id":3,"name":"Championship","regions":[{"id":9,"name":"East Java"}]}]}""")

        Robolectric.buildActivity(MatchTabActivity::class.java).setup()
        testsupport.idleMainLooperUntil { false }

        val paths = api.requests().map { it.path!! }
        assertTrue(paths.toString(), "/api/standings/list-competition?series_id=3&region_id=9" in paths)
    }
}
