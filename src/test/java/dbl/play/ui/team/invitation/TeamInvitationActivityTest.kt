package dbl.play.ui.team.invitation

import dbl.play.ui.team.signIn
import dbl.play.ui.team.team
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** A leader invites a player to their team from its members tab: by a scanned QR code, or by the member's email. */
@RunWith(DeviceRunner::class)
class TeamInvitationActivityTest {
    @get:Rule val api = AppServer()
    private val screens = Screens()

    /** The leader's team 21, on its invitation screen for a player. */
    private fun openInvitation() {
        signIn(screens, api, 7)
        api.answer("GET /api/team", """{"data":[${team(21, "Satu Putra", 7)}]}""")
        api.answer("GET /api/invitation", """{"data":[]}""")
        api.answer("GET /api/team/21", """{"data":${team(21, "Satu Putra", 7)}}""")
        api.answer("POST /api/invitation/create", """{"message":"Sent","data":{"id":5}}""")
        screens.launch("https://www.sports-league.example/app/team/invitation")
        screens.click("Satu Putra")
        screens.click("Add Player")
        assertTrue(screens.top is TeamInvitationActivity)
    }

    /** The invitation that went out, and the done dialog that tells so closing on Done, over no found member's dialog. */
    private fun assertInvited(userId: Int) {
        val sent = api.requests().single { it.method == "POST" && it.path == "/api/invitation/create" }.body.readUtf8()
        assertEquals("user_id=$userId&team_id=21&team_role_id=1", sent)
        screens.find("Invitation sent. The member joins the team once they accept it.")
        screens.click("Done")
        val screen = screens.top as TeamInvitationActivity
        assertFalse(screen.infoDialog.isShowing || screen.memberDialog.isShowing)
    }

    @Test
    fun aScannedMemberIsInvited() {
        api.answer("GET /api/user/search?qr_code=QR15", """{"data":{"id":15,"name":"Dodi","avatar":"a"}}""")
        openInvitation()
        screens.click("Invite by QR code")
        screens.scan("QR15")
        assertTrue(screens.top is TeamInvitationActivity)
        screens.find("Dodi")
        screens.click("Send invitation")

        assertInvited(15)
    }

    @Test
    fun aMemberFoundByEmailIsInvited() {
        api.answer("GET /api/user/search?email=budi%40mail.example", """{"data":{"id":8,"name":"Budi","avatar":"a"}}""")
        openInvitation()
        screens.click("Invite by email")
        screens.type("Email of the member", "budi@mail.example")
        screens.click("Find")
        screens.find("Budi")
        screens.click("Send invitation")

        assertInvited(8)
    }
}
