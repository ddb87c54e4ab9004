/*
 * Checks that a finished match's header shows each loaded field in its own view, in the order the
 * assertion lists them.
 */
package dbl.play.ui.match.detail

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** A match's header shows the loaded match: its name, score, competition, status, venue, date and time. */
@RunWith(DeviceRunner::class)
class MatchHeaderTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun theHeaderShowsTheMatch() {
        // A finished match: both scores, a streaming status with a name, a date, a time, a venue
        // and a competition.
        api.answer("GET /api/match/7", """{"data":{"id":7,"match_name":"Eagles vs Hawks","team1_score":64,"team2_score":58,"match_status":{"id":3},
            "streaming_status":{"id":2,"name":"Full Time"},"date":"2026-12-12","time":"15:00","venue":{"id":1,"name":"City Arena"},
            "competition":{"id":1,"name":"League Finals"},"team1":{"id":1,"name":"Eagles"},"team2":{"id":2,"name":"Hawks"}}}""")

        // The launch returns the opened activity, cast so its header views can be read directly.
        val screen = Screens().launch("https://www.sports-league.example/app/match/7") as MatchDetailTabActivity

        // The score joins both numbers with " - ". The status shows streaming_status's name, and
        // the ISO date shows as day, short month and year.
        assertEquals(listOf("Eagles vs Hawks", "64 - 58", "League Finals", "Full Time", "City Arena", "12 Dec 2026", "15:00"),
            listOf(screen.titleText, screen.scoreText, screen.subtitleText, screen.statusText, screen.venueText, screen.dateText, screen.timeText)
                .map { it.text.toString() })
    }
}
