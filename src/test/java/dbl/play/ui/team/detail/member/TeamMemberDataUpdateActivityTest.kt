package dbl.play.ui.team.detail.member

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dbl.play.ui.team.formField
import dbl.play.ui.team.member
import dbl.play.ui.team.role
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

/** A member opens their own place in a team from My Team, fills in their data and sends it. */
@RunWith(DeviceRunner::class)
class TeamMemberDataUpdateActivityTest {
    @get:Rule val api = AppServer()
    private val screens = Screens()

    @Test
    fun aMemberSendsTheDataTheyFilledIn() {
        signIn(screens, api, 7)
        api.answer("GET /api/team", """{"data":[${team(22, "Satu Putri", 9)}]}""")
        api.answer("GET /api/invitation", """{"data":[]}""")
        api.answer("GET /api/team/22", """{"data":${team(22, "Satu Putri", 9)}}""")
        api.answer("GET /api/team/member/11", """{"data":${member(11, 7, "Andi", role(1, "Player"))}}""")
        api.answer("POST /api/team/member/11", """{"message":"Saved","data":${member(11, 7, "Andi", role(1, "Player"))}}""")
        screens.launch("https://www.sports-league.example/app/team/invitation")
        (screens.find("recycler_team") as RecyclerView).getChildAt(0).performClick()
        screens.settle()

        (screens.find("Andi").parent as View).performClick() // the member's cell in the members tab
        screens.settle()
        assertTrue(screens.top is TeamMemberDataUpdateActivity)
        screens.type("height_input", "181")
        screens.click("submit_button")

        val form = api.requests().single { it.method == "POST" && it.path == "/api/team/member/11" }.body.readUtf8()
        assertEquals("181", form.formField("height"))
    }
}
