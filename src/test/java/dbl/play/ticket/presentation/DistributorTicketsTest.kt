package dbl.play.ticket.presentation

import androidx.recyclerview.widget.RecyclerView
import dbl.play.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The distributor's ticket list link opens the ticket module's screen in its container, with the tickets. */
@RunWith(DeviceRunner::class)
class DistributorTicketsTest {
    @get:Rule val api = AppServer()

    @Test
    fun theDistributorsListShowsItsTickets() {
        val ticket = """{"id":3,"name":"Final","venue":{"id":1,"name":"Arena"},"displayed_date":"1 Jan","total_ticket_sold":4,
            "total_ticket_quota":10,"invoice_text":"Paid","is_paid":true}"""
        api.answer("GET /api/ticket/school-coordinator/list?p=1", """{"data":[$ticket,${ticket.replace("Final", "Semi")}]}""")

        val screen = Screens().launch("https://www.sports-league.example/app/ticket/distributor/list")

        assertEquals("dbl.play.ticket.presentation.TicketActivity", screen.javaClass.name)
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rv_tickets).adapter!!.itemCount)
    }
}
