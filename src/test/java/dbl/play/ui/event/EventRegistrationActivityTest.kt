/*
 * Registers a team through the event registration link. The @Before method signs in, answers the
 * event, series, competition, role, create and team calls, and then fills and submits the create
 * form. Every test therefore starts just after the create post. One test checks the posted form
 * and that Continue opens the new team; the others go on from there to a pull refresh and to
 * locking the team.
 */
package dbl.play.ui.event

import android.widget.TextView
import dbl.play.ui.team.TeamVerificationScheduleActivity
import dbl.play.ui.team.competition
import dbl.play.ui.team.create.CreateTeamActivity
import dbl.play.ui.team.formField
import dbl.play.ui.team.detail.TeamTabActivity
import dbl.play.ui.team.role
import dbl.play.ui.team.signIn
import dbl.play.ui.team.team
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The event registration link lists an event's competitions; registering a team creates it and opens the new team. */
@RunWith(DeviceRunner::class)
class EventRegistrationActivityTest {
    @get:Rule val api = AppServer()
    private val screens = Screens()

    @Before
    fun registerATeam() {
        signIn(screens, api, 7)
        // The answers are chained by the first pick at each step: event 1 gives series 2, whose
        // competitions are 3 and 4, and those competitions give roles keyed by competition type 1.
        api.answer("GET /api/event", """{"data":[{"id":1,"name":"DBL 2026"},{"id":2,"name":"DBL 2025"}]}""")
        api.answer("GET /api/series?event_id=1", """{"data":[{"id":2,"name":"West Java","regions":[]},{"id":3,"name":"Bali","regions":[]}]}""")
        api.answer("GET /api/competition?series_id=2", """{"data":[${competition(3)},${competition(4)}]}""")
        api.answer("GET /api/team/role?competition_type_id=1", """{"data":[${role(1, "Player")},${role(2, "Coach")}]}""")
        api.answer("POST /api/team/create", """{"message":"Team created","data":${team(21, "Satu Putra", 7)}}""")
        api.answer("GET /api/team/21", """{"data":${team(21, "Satu Putra", 7)}}""")

        assertTrue(screens.launch("https://www.sports-league.example/app/event/registration") is EventRegistrationActivity)
        assertTrue(screens.click("button_register_team") is CreateTeamActivity)
        screens.type("name_edit", "Satu Putra")
        screens.click("consent_checkbox")
        screens.click("submit_button")
    }

    @Test
    fun aRegisteredTeamIsCreatedWithItsFormAndOpens() {
        val form = api.requests().single { it.path == "/api/team/create" }.body.readUtf8()
        // formField reads each value from the posted body; only the name is typed, and the
        // competition and role ids match the first entries answered above.
        assertEquals(listOf("Satu Putra", "3", "1", "1"), listOf("name", "competition_id", "season_id", "team_role_id").map { form.formField(it) })
        screens.click("Continue")
        assertTrue(screens.top is TeamTabActivity)
        assertEquals("Satu Putra", (screens.find("teamName") as TextView).text.toString())
    }

    @Test
    fun aPullOnTheNewTeamLoadsItAgain() {
        screens.click("Continue")
        // The requests made during setup are taken here, so the list below holds only what the
        // pull causes.
        api.requests()
        screens.swipe("teamName")

        // Exactly one request follows the pull, the reload of team 21; any further load would make
        // the list differ.
        assertEquals(listOf("/api/team/21"), api.requests().map { it.path })
        assertEquals("Satu Putra", (screens.find("teamName") as TextView).text.toString())
    }

    @Test
    fun lockingTheNewTeamShowsItsVerificationSchedule() {
        // The lock answer's data carries the contact person shown on the verification schedule
        // screen.
        api.answer("POST /api/team/21/lock", """{"message":"Locked","data":{"message":"Monday","contact_person":"0812-555","image_path":"i"}}""")
        screens.click("Continue")
        // The control with id deleteButton leads here to the Lock Team choice.
        screens.click("deleteButton")
        screens.click("Lock Team")

        assertTrue(screens.top is TeamVerificationScheduleActivity)
        assertEquals("0812-555", (screens.find("contactPersonView") as TextView).text.toString())
    }
}
