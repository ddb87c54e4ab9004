package dbl.play.ui.ticket

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dbl.play.R
import dbl.play.ui.team.clickInDialog
import dbl.play.ui.ticket.order.TicketOrderActivity
import dbl.play.ui.ticket.order.summary.TicketOrderSummaryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens
import ui.audience.AudienceDetailHolder
import ui.audience.BirthDateListener

/** The tickets on sale, and ordering one: the order form, its confirmation, then seat selection or the summary. */
@RunWith(DeviceRunner::class)
class TicketOrderTest {
    @get:Rule val api = AppServer()

    private val ticketClass = """{"id":3,"class":"VIP","name":"VIP","image_path":"i","description":"Front rows","price":50000,
        "available_ticket":5,"can_change_seat":true,"use_venue_section":false,"use_referral_code":false,"use_class_field":false,
        "enable_dbl_coins_payment":true,"is_ticket_available":true,"text_button":"Buy","dbl_coins_product":{"price":5}}"""
    private val ticket = """{"id":7,"name":"Final ticket","displayed_date":"1 Jan","reservation_max_ticket":4,"terms":"Terms",
        "venue":{"id":1,"name":"Arena"},"event":{"id":1,"name":"Final"},"ticket_classes":[$ticketClass]}"""

    @Test
    fun theTicketLinkListsTheTicketsOnSale() {
        api.answer("GET /api/ticket/event", """{"data":[{"id":1,"name":"Final"},{"id":2,"name":"Semi"}]}""")
        api.answer("GET /api/ticket/period", """{"data":[{"id":1,"name":"December","start_date":"2026-12-01","end_date":"2026-12-31"},
            {"id":2,"name":"January","start_date":"2027-01-01","end_date":"2027-01-31"}]}""")
        api.answer("GET /api/ticket/city", """{"data":[{"id":1,"name":"Jakarta"},{"id":2,"name":"Bandung"}]}""")
        api.answer("GET /api/ticket/list?p=1&event_id=0&keyword=", """{"data":[$ticket,${ticket.replace("Final ticket", "Semi ticket")}]}""")

        val screen = Screens().launch("https://www.sports-league.example/app/event-ticket")

        assertTrue(screen is TicketTabActivity)
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.refreshList).adapter!!.itemCount)
    }

    @Test
    fun anOrderForTwoIsConfirmedSentAndSummed() {
        api.answer("GET /api/ticket/event/7/reservation", """{"data":$ticket}""")
        api.answer("POST /api/ticket/event/7/store", """{"data":{"id":55}}""")
        api.answer("GET /api/ticket/reservation/55/view", """{"data":{"id":55,"ticket_event":$ticket,"ticket_class":$ticketClass,
            "time_limit_gmt":"2030-01-01T10:00:00+0000","ticket_seats_reserved":[{"id":1,"name":"Ana"},{"id":2,"name":"Ben"}],
            "invoice":{"id":9,"final_amount":100000,"invoice_items":[{"name":"VIP"}]}}}""")
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/event-ticket/7")
        val order = screens.click("Buy") as TicketOrderActivity

        val form = order.findViewById<RecyclerView>(R.id.list_my_ticket_ticket)
        layOut(form)
        form.findViewById<View>(R.id.button_add_audience).performClick()
        layOut(form)
        listOf("Ana", "Ben").forEachIndexed { i, name ->
            val row = form.findViewHolderForAdapterPosition(i) as AudienceDetailHolder
            row.firstNameLayout.editText!!.setText(name)
            row.lastNameLayout.editText!!.setText("Lee")
            row.femaleOption.performClick()
            BirthDateListener(row, order.adapter).onDateSet(null, 2010, 0, i + 1) // the date picker's answer
        }
        screens.click("button_remove_quantity")
        screens.clickInDialog(order.getString(R.string.global_continue))

        val sent = api.requests().first { it.path == "/api/ticket/event/7/store" }.body.readUtf8()
        assertTrue(sent, sent.contains("ticket_class_id=3&ticket_count=2&name%5B%5D=Ana&name%5B%5D=Ben"))
        val summary = screens.top
        assertTrue(summary is TicketOrderSummaryActivity)
        assertEquals(2, summary.findViewById<RecyclerView>(R.id.ticketList).adapter!!.itemCount)
        assertEquals(View.VISIBLE, summary.findViewById<View>(R.id.coinPayView).visibility)
    }

    private fun layOut(list: RecyclerView) {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        list.measure(exactly(1080), exactly(4000)); list.layout(0, 0, 1080, 4000)
    }
}
