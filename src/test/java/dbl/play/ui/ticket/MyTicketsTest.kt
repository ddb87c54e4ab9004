/*
 * Signs user 7 in and serves their ticket reservations grouped by status, plus the detail of one
 * paid reservation. One test opens the my-ticket link, checks the grouped list, then opens the
 * paid booking's detail on its Tickets tab and then an audience. The other test saves an
 * audience's ticket and checks the shared image.
 */
package dbl.play.ui.ticket

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import dbl.play.R
import dbl.play.ui.team.signIn
import dbl.play.ui.ticket.myticket.audience.TicketAudienceDetailActivity
import dbl.play.ui.ticket.myticket.detail.MyTicketDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** My tickets: the ticket tabs' second tab lists the user's ticket transactions by status; a paid one opens its detail on its Tickets tab, and its audiences. */
@RunWith(DeviceRunner::class)
class MyTicketsTest {
    @get:Rule val api = AppServer()

    /**
     * One reservation with a single seated audience. status is the reservation status id; every
     * other field is the same for any id.
     */
    private fun transaction(id: Int, status: Int) = """{"id":$id,"booking_number":"BK-$id","ticket_reservation_status":{"id":$status,"name":"s"},
        "ticket_event":{"id":7,"name":"Final ticket","displayed_date":"1 Jan","venue":{"id":1,"name":"Arena"}},
        "ticket_class":{"id":3,"class":"VIP","name":"VIP","price":50000},"ticket_expiration_date":"2027-01-01","terms_condition":"Terms",
        "ticket_seats_reserved":[{"id":1,"name":"Ana","qr_code":"QR-1","ticket_status":{"id":1,"name":"Active"},"ticket_venue_seat":{"id":11,"name":"A1",
        "venue_section":{"id":1,"name":"Tribune A"},"ticket_venue_seat_status":{"id":2,"name":"Booked"}}}]}"""

    /** Signs user 7 in; their transactions: BK-55 waits for payment, BK-56 is paid, each with Ana's ticket. */
    private fun answerMyTickets(screens: Screens) {
        signIn(screens, api, 7)
        // Each status group carries its reservations: 55 under status 1, 56 under status 3.
        api.answer("GET /api/ticket/reservation/list", """{"data":[{"id":1,"name":"Waiting for payment","color_code":"#E65100",
            "ticket_reservations":[${transaction(55, 1)}]},{"id":3,"name":"Paid","color_code":"#2E7D32","ticket_reservations":[${transaction(56, 3)}]}]}""")
        // Only 56's detail is answered, since only the paid booking is opened.
        api.answer("GET /api/ticket/reservation/56/view", """{"data":${transaction(56, 3)}}""")
    }

    @Test
    fun myTicketsListTheUsersTransactionsAndAPaidOneOpensItsAudiences() {
        val screens = Screens()
        answerMyTickets(screens)

        screens.launch("https://www.sports-league.example/app/myticket")
        assertTrue(listOf("Waiting for payment", "BK-55", "Paid").all { screens.find(it).isShown })

        val detail = screens.click("BK-56")
        // describe gives the screen's text; it serves both as the failure message and as the text
        // searched for quoted strings.
        val tab = screens.describe()
        // The audience's name shows and the terms do not, which tells the Tickets tab from the
        // other.
        assertTrue(tab, (detail as MyTicketDetailActivity).ticketsButton.isSelected && "\"Ana\"" in tab && "\"Terms\"" !in tab) // opens on Tickets
        assertTrue(screens.click("Ana") is TicketAudienceDetailActivity)
    }

    @Test
    fun anAudiencesTicketIsSavedAsAnImageAndShared() {
        val screens = Screens()
        answerMyTickets(screens)
        screens.launch("https://www.sports-league.example/app/myticket")
        screens.click("BK-56")
        // The ticket view is kept so its size can be compared with the saved image.
        val ticket = screens.click("Ana").findViewById<View>(R.id.root_view)

        screens.click("Save")

        // Sharing goes out as an intent wrapping the send intent under EXTRA_INTENT, as a chooser
        // does.
        val shared = screens.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val image = File(screens.top.cacheDir, "images/ticket_audience.jpg")
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The saved image has the ticket view's width and height.
        assertEquals(ticket.width to ticket.height, BitmapFactory.decodeFile(image.path).let { it.width to it.height })
    }
}
