/*
 * Runs the match tab end to end against a scripted HTTP server. Each test registers canned JSON
 * answers on the AppServer rule before the screen that requests them appears. It then drives the
 * app through Screens by visible label or view id, and checks the shown views or the request paths
 * the server recorded. openMatches is the shared opening: it answers the series, date-list and
 * competition-list calls and then clicks into the tab.
 */
package dbl.play.ui.match

import android.widget.TextView
import dbl.play.ui.match.detail.MatchDetailTabActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The match tab's jobs: the series' schedule by date with a date's matches, the standings with the bracket, another series, the school search. */
@RunWith(DeviceRunner::class)
class MatchTabActivityTest {

    /**
     * Rule that serves the registered answers and records each request, so tests can check paths
     * as well as screens.
     */
    @get:Rule
    val api = AppServer()

    private val screens = Screens()

    /**
     * Reads a view's text by its id name; a view that is not a TextView makes the cast throw a
     * ClassCastException and fails the test.
     */
    private fun text(name: String) = (screens.find(name) as TextView).text.toString()

    /** Opens the match tab from the home menu, on the first series (Championship in East Java). */
    private fun openMatches() {
        // The first series has id 3 and region id 9, so every later path carries
        // series_id=3&region_id=9. The second series has an empty regions list, and the
        // series-switch test relies on that.
        api.answer("GET /api/series/match", """{"data":[{"id":3,"name":"Championship","regions":[{"id":9,"name":"East Java"}]},
            {"id":4,"name":"Junior League","regions":[]}]}""")
        // Two dates; the overview test taps the second one.
        api.answer("GET /api/match/date-list?series_id=3&region_id=9", """{"data":["2026-12-20","2026-12-21"]}""")
        // The short names are the labels the Squad test taps: "GIRLS" maps to competition id 12,
        // which is why its standings and bracket paths use 12.
        api.answer("GET /api/standings/list-competition?series_id=3&region_id=9", """{"data":[
            {"id":11,"name":"Boys","competition_type":{"id":1,"short_name":"BOYS"}},{"id":12,"name":"Girls","competition_type":{"id":2,"short_name":"GIRLS"}}]}""")
        // A launch with no link opens the home screen, from whose menu the tab is reached.
        screens.launch()
        screens.click("Matches")
    }

    @Test
    fun theOverviewShowsTheDatesAndADatesMatchesOfWhichATapOpensTheMatch() {
        // Page 1 of the second date's matches: one schedule whose away team's name is the label
        // tapped further down.
        api.answer("GET /api/match?series_id=3&region_id=9&date=2026-12-21&p=1", """{"data":[{"series":{"id":3,"name":"Championship"},
            "schedules":[{"id":503,"date":"2026-12-21","time":"18:00","venue":{"name":"DBL Arena"},"competition_type":{"short_name":"BOYS",
            "color_code":"#1565C0"},"match_status":{"id":1},"streaming_status":{"id":1},"team1":{"id":1,"name":"North Eagles"},
            "team2":{"id":3,"name":"West Wolves"}}]}]}""")
        openMatches()

        // The tapped date chip also sets the month heading checked next.
        screens.click("Dec 21")
        assertEquals("December 2026", text("monthTitle"))
        // click returns the activity on top after the tap, so a tap on a team's name in the
        // schedule row must land on the match detail.
        assertTrue(screens.click("West Wolves") is MatchDetailTabActivity)
    }

    @Test
    fun theSquadShowsTheStandingsAndTheBracketOfThePickedCompetitionType() {
        api.answer("GET /api/competition/12/standings", """{"data":[{"id":3,"name":"Group C","standings":[{"id":5,"team":{"id":5,"name":"Bali Rays"},
            "play":2,"win":2,"points":4}]}]}""")
        api.answer("GET /api/competition/12/bracket", """{"data":[{"id":1,"name":"Girls Final","matches":[{"id":7,"date":"2026-12-20",
            "time":"19:00","team1":{"id":5,"name":"Bali Rays"},"team2":{"id":6,"name":"Java Stars"}},{"id":8,"date":"2026-12-20",
            "time":"21:00","team1":{"id":7,"name":"Borneo Hawks"},"team2":{"id":8,"name":"Sumatra Tigers"}}]}]}""")
        openMatches()

        // The Squad tab is opened first, then the competition type is picked by its short name.
        screens.click("Squad")
        screens.click("GIRLS")
        assertEquals("Group C", text("groupName"))
        assertEquals("Bali Rays", text("teamNameText"))
        assertEquals("Girls Final", text("bracket_title"))
        // describe gives a text dump of the screen; it is passed as the assertion message so a
        // failure shows what was drawn.
        val shown = screens.describe()
        assertTrue(shown, "\"Java Stars\"" in shown && "\"Sumatra Tigers\"" in shown) // both matches of the round drawn
    }

    @Test
    fun anotherSeriesReloadsTheScheduleAndTheStandings() {
        openMatches()
        // The result is dropped; the call takes the requests recorded while opening, so the list
        // read after the switch holds only what the switch caused.
        api.requests()

        screens.click("series_button")
        screens.click("Junior League")
        val paths = api.requests().map { it.path }
        // The expected paths carry no region_id because the picked series has no regions.
        assertTrue(paths.toString(), "/api/match/date-list?series_id=4" in paths)
        assertTrue(paths.toString(), "/api/standings/list-competition?series_id=4" in paths)
    }

    @Test
    fun theSchoolSearchShowsItsTitleAndTwoSchoolsOnOneScreenAndOpensThePickedSchool() {
        // A second school is made by swapping the name prefix, so both rows share id 1 and differ
        // only in name.
        val school = """{"id":1,"name":"North High","top_remark":"Surabaya","bottom_remark":"12 players","logo_path":"l"}"""
        // key=high matches the text typed below, and p=1 is the first page of results.
        api.answer("GET /api/schools/search?key=high&p=1", """{"data":[$school,${school.replace("North", "South")}]}""")
        openMatches()

        screens.click("menu_search")
        // Typing into the search field alone triggers the search request; no submit is clicked.
        screens.type("search_input", "high")

        val shown = screens.describe()
        // The regex requires the custom toolbar title's line to read exactly "Search" followed by
        // a newline, so a longer title fails.
        assertTrue(shown, Regex("""#toolbar_custom_title "Search"\n""").containsMatchIn(shown))
        assertTrue(shown, "\"North High\"" in shown && "\"South High\"" in shown)
        // The school's detail is answered only after the list is checked and before the tap that
        // requests it.
        api.answer("GET /api/v2/school/1", """{"data":{"id":1,"name":"North High","logo_path":"l","honors":[],"formatted_address":{"top":"Jl. A 1",
            "bottom":"RT 2"},"city":{"name":"Surabaya"},"province":{"name":"Jawa Timur"},"statistic_data":{"trivia":"t","statistics":[]},
            "npsn":{"number":"123"},"tab":["profile"]}}""")
        screens.click("North High")
        // The opened school screen titles itself with the school's name.
        assertEquals("North High", text("title"))
    }
}
