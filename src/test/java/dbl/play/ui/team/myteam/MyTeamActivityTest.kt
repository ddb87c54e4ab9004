/*
 * Checks the My Team screen that the team invitation link opens for signed-in user 7. It covers
 * the team and invitation lists, declining an invitation, and the ID card of a verified team, both
 * shown and refused. Each test answers the team and invitation lists before launching; the ID card
 * tests serve one verified team whose row offers an ID card.
 */
package dbl.play.ui.team.myteam

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dbl.play.model.team.TeamInvitation
import dbl.play.ui.team.idcard.TeamIdCardActivity
import dbl.play.ui.team.competition
import dbl.play.ui.team.member
import dbl.play.ui.team.role
import dbl.play.ui.team.signIn
import dbl.play.ui.team.team
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** A team invitation link shows the user's teams and invitations; a declined invitation is sent and leaves the list. */
@RunWith(DeviceRunner::class)
class MyTeamActivityTest {
    @get:Rule val api = AppServer()
    private val screens = Screens()

    @Test
    fun myTeamsListTheTeamsAndInvitationsAndDeclineOne() {
        signIn(screens, api, 7)
        // One team led by user 7 and one led by user 9; both are listed.
        api.answer("GET /api/team", """{"data":[${team(21, "Satu Putra", 7)},${team(22, "Satu Putri", 9)}]}""")
        // Two invitations, one as a player and one as a coach, each naming its team and
        // competition.
        api.answer("GET /api/invitation", """{"data":[
            {"id":31,"team_id":23,"team":${team(23, "Dua", 9)},"competition":${competition()},"role":${role(1, "Player")},"team_leader":{"id":9,"name":"Cici"}},
            {"id":32,"team_id":24,"team":${team(24, "Tiga", 9)},"competition":${competition()},"role":${role(2, "Coach")},"team_leader":{"id":9,"name":"Cici"}}]}""")
        api.answer("POST /api/invitation/31/reject", """{"message":"Invitation declined"}""")

        // launch returns the screen the link opened.
        assertTrue(screens.launch("https://www.sports-league.example/app/team/invitation") is MyTeamActivity)
        assertEquals(2, (screens.find("recycler_team") as RecyclerView).adapter!!.itemCount)
        assertEquals(2, (screens.find("recycler_invitation") as RecyclerView).adapter!!.itemCount)

        // The first ignore button belongs to invitation 31, the one the reject answer is
        // registered for.
        screens.click("button_ignore")

        // The reject is the last request sent.
        assertEquals("/api/invitation/31/reject", api.requests().last().path)
        // Only invitation 32 stays in the adapter after the decline.
        assertEquals(listOf(32), (screens.top as MyTeamActivity).invitationAdapter!!.items.map { (it as TeamInvitation).id })
        // With one invitation left, the empty view stays hidden.
        assertFalse((screens.top as MyTeamActivity).invitationEmptyView.isShown)
    }

    /**
     * team() always writes is_verified as false; this flips that one key.
     */
    private val verified = team(21, "Satu Putra", 7).replace("\"is_verified\":false", "\"is_verified\":true")

    @Test
    fun aVerifiedTeamsRowOpensItsIdCard() {
        signIn(screens, api, 7)
        api.answer("GET /api/team", """{"data":[$verified]}""")
        api.answer("GET /api/invitation", """{"data":[]}""")
        // The ID card answer is the verified team with the member added inside it through
        // dropLast(1).
        api.answer("GET /api/team/21/id-card", """{"data":${verified.dropLast(1)},"team_member":${member(11, 7, "Andi", role(1, "Player"))}}}""")
        screens.launch("https://www.sports-league.example/app/team/invitation")

        assertTrue(screens.click("ID card") is TeamIdCardActivity)
        assertEquals("Andi", (screens.find("title_name") as TextView).text.toString())
        // date_user_view shows the team's name.
        assertEquals("Satu Putra", (screens.find("date_user_view") as TextView).text.toString())
    }

    @Test
    fun aRefusedIdCardSaysSoAndStopsRefreshing() {
        signIn(screens, api, 7)
        api.answer("GET /api/team", """{"data":[$verified]}""")
        api.answer("GET /api/invitation", """{"data":[]}""")
        // A 404 with a message stands for a refused ID card.
        api.answer("GET /api/team/21/id-card", """{"message":"This team has no ID card yet"}""", 404)
        screens.launch("https://www.sports-league.example/app/team/invitation")

        assertTrue(screens.click("ID card") is TeamIdCardActivity)
        // The toast repeats the server's message word for word.
        assertEquals("This team has no ID card yet", ShadowToast.getTextOfLatestToast())
        // Refreshing stops even though the load failed.
        assertFalse((screens.find("swipe_layout") as SwipeRefreshLayout).isRefreshing)
    }
}
