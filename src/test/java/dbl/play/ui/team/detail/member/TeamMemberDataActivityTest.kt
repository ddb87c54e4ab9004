/*
 * Signs user 7 in as leader of team 22, opens the team from its list, switches to Officials and
 * taps the coach's cell. It then checks that the member data screen fills the coach role's inputs
 * from the member answer while a player-only input stays gone.
 */
package dbl.play.ui.team.detail.member

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dbl.play.ui.team.member
import dbl.play.ui.team.signIn
import dbl.play.ui.team.team
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** A leader opens another member's data from the team's officials: only the inputs that the member's role asks for show. */
@RunWith(DeviceRunner::class)
class TeamMemberDataActivityTest {
    @get:Rule val api = AppServer()
    private val screens = Screens()

    @Test
    fun aMembersDataShowsTheInputsOfTheirRole() {
        signIn(screens, api, 7)
        api.answer("GET /api/team", """{"data":[${team(22, "Satu Putri", 7)}]}""")
        api.answer("GET /api/invitation", """{"data":[]}""")
        api.answer("GET /api/team/22", """{"data":${team(22, "Satu Putri", 7)}}""")
        // The coach role lists nik and license as its fields; these decide which inputs show.
        val coach = """{"id":2,"name":"Coach","color_code":"#3366ff","fields":[{"name":"nik"},{"name":"license"}]}"""
        // dropLast(1) takes off the member object's closing brace, so the two values join that
        // object before the brace is put back.
        api.answer("GET /api/team/member/13", """{"data":${member(13, 9, "Cici", coach).dropLast(1)},"nik":"3273010101800002","license":"L-9"}}""")
        screens.launch("https://www.sports-league.example/app/team/invitation")
        (screens.find("recycler_team") as RecyclerView).getChildAt(0).performClick()
        screens.settle()
        screens.click("Officials")

        (screens.find("Cici").parent as View).performClick() // the coach's cell in the officials tab
        screens.settle()
        assertTrue(screens.top is TeamMemberDataActivity)
        // The input shows the member answer's value for the role's field.
        assertEquals("3273010101800002", (screens.find("nik_input") as TextView).text.toString())
        assertEquals("L-9", (screens.find("license_input") as TextView).text.toString())
        assertEquals(View.GONE, screens.top.findViewById<View>(dbl.play.R.id.height_layout).visibility) // a player's input
    }
}
