/*
 * Tests the ticket module reached by the distributor's links, against scripted answers. Most tests
 * call openTicket(), which answers the list and ticket 3's reservation through answerTicket(),
 * lays the lists out by hand and opens the first row. In the class list it returns, position 0 is
 * the summary, 1 is class 11 with its QR code and 2 is class 12 without one. The positions that
 * the tests click therefore follow the order of ticket_classes in answerTicket(). The order-form
 * tests instead answer a single class through answerRecipientClass() and open the order link
 * directly.
 */
package dbl.play.ticket.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dbl.play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens
import java.util.Locale

/**
 * The distributor's ticket list link opens the ticket module's screen in its container, with the tickets; a ticket's
 * classes open their QR code (deactivated after the sheet's confirmation), their requests and the QR form sheet.
 */
@RunWith(DeviceRunner::class)
class DistributorTicketsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and screens.
     */
    @get:Rule val api = AppServer()
    private val screens = Screens()

    /**
     * A list row for ticket 3, whose id appears in the reservation, issue and order paths; the
     * list test copies it under another name as a second row.
     */
    private val ticket = """{"id":3,"name":"Final","venue":{"id":1,"name":"Arena"},"displayed_date":"1 Jan","total_ticket_sold":4,
        "total_ticket_quota":10,"invoice_text":"Paid","is_paid":true}"""

    @Test
    fun theDistributorsListShowsItsTickets() {
        // Only page 1 is answered, and both rows come in that page.
        api.answer("GET /api/ticket/school-coordinator/list?p=1", """{"data":[$ticket,${ticket.replace("Final", "Semi")}]}""")

        val screen = screens.launch("https://www.sports-league.example/app/ticket/distributor/list")

        // Compared by class name, which proves the link landed in the ticket module's activity.
        assertEquals("dbl.play.ticket.presentation.TicketActivity", screen.javaClass.name)
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rv_tickets).adapter!!.itemCount)
    }

    /** Opens the first ticket of the list: its summary, a QR class that has its QR code and a QR class that has none. */
    private fun openTicket(): RecyclerView {
        // Answers must be registered before the launch, because the list loads on opening.
        answerTicket()
        val list = screens.launch("https://www.sports-league.example/app/ticket/distributor/list").findViewById<RecyclerView>(R.id.rv_tickets)
        // Until the RecyclerView is measured and laid out it has no child views, and getChildAt(0)
        // would return null.
        layOut(list)
        list.getChildAt(0).performClick()
        screens.settle()
        // The class list is laid out too, so findViewHolderForAdapterPosition finds holders for
        // positions 1 and 2.
        return layOut(screens.top.findViewById(R.id.itemList))
    }

    /** The distributor's ticket Final, with a QR class that has its QR code and a QR class that has none. */
    private fun answerTicket() {
        // Class 11's QR: U8 is the path segment of the deactivation request, and the balance 6 and
        // sold 2 are the numbers the QR screen test expects.
        val qr = """{"id":8,"title":"Class QR","qrcode":"QR-8","unique_code":"U8","quota_available_qrcode":6,"quota_sold_qrcode":2,
            "qr_deactivation_message":"Deactivate this QR?"}"""
        val withQr = """{"id":11,"class":"VIP","image_path":"i","price":50000,"total_ticket_sold":2,"total_ticket_quota":10,
            "available_ticket":8,"invoice_text":"Paid","is_paid":true,"require_attendance_info":false,"assignment_type":{"id":2},
            "ticket_coordinator_qrcode":$qr,"total_requests":1,"is_approval_required":true}"""
        // Class 12 is class 11 with its id swapped and its QR object cut out. Both search strings
        // must match withQr exactly, or class 12 would keep the QR.
        val withoutQr = withQr.replace("\"id\":11", "\"id\":12").replace(",\"ticket_coordinator_qrcode\":$qr", "")
        api.answer("GET /api/ticket/school-coordinator/list?p=1", """{"data":[$ticket]}""")
        api.answer("GET /api/ticket/school-coordinator/3/reservation", """{"data":{"id":3,"name":"Final","venue":{"id":1,"name":"Arena"},
            "displayed_date":"1 Jan","ticket_classes":[$withQr,$withoutQr],"reservation_max_ticket":4}}""")
    }

    @Test
    fun aClassQrCodeShowsAndIsDeactivatedOnceTheSheetIsConfirmed() {
        val classes = openTicket()
        // Registered after opening, since only the sheet's confirmation sends it.
        api.answer("POST /api/ticket/school-coordinator/U8/deactived-qrcode", """{"message":"QR deactivated","data":null}""")

        // firstLabel on class 11's row opens its QR code screen.
        classes.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.firstLabel).performClick()
        screens.settle()
        assertTrue(screens.find("Class QR").isShown) // the class's QR code screen, each number with its word
        // describe() gives the view tree as text. Each regex pairs a word with the next line's
        // view id and value, for example "Balance", then #subtitleView, then "6".
        val qr = screens.describe()
        listOf("Balance\" *\n *\\S+ #subtitleView \"6", "Requests\" *\n *\\S+ #dateView \"1", "Sold\" *\n *\\S+ #valueView \"2")
            .forEach { assertTrue(qr, Regex(it).containsMatchIn(qr)) }
        screens.click("Deactivate QR")
        assertTrue(screens.find("Deactivate this QR?").isShown) // the sheet asks, with the server's message
        screens.click("Deactivate")

        // Kept in order, so the last entry shows what the app did after deactivating.
        val sent = api.requests().map { "${it.method} ${it.path}" }
        assertTrue(sent.toString(), sent.contains("POST /api/ticket/school-coordinator/U8/deactived-qrcode"))
        // A reservation fetch after the deactivation means the ticket screen reloaded on return.
        assertEquals("GET /api/ticket/school-coordinator/3/reservation", sent.last()) // back on the ticket, reloaded
    }

    @Test
    fun aClassRequestsAreListed() {
        val classes = openTicket()
        // The request list is queried by event 3 and class 11, page 1.
        api.answer("GET /api/ticket/school-coordinator/request/list?ticket_event_id=3&ticket_event_class_id=11&p=1",
            """{"data":{"qr_code":"QR-8","ticket_coordinator_requests":[{"id":1,"requester_name":"Ana","created_at":1765000000},
            {"id":2,"requester_name":"Ben","created_at":1765000000}]}}""")

        // secondLabel on class 11's row opens its requests.
        classes.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.secondLabel).performClick()
        screens.settle()

        val shown = screens.describe()
        assertTrue(shown, "\"Ana\"" in shown && "\"Ben\"" in shown) // both requests on one screen
    }

    @Test
    fun theQrFormSheetGeneratesQrTicketsForTheTypedQuantity() {
        val classes = openTicket()
        // Registered before the sheet opens, so a wrongly sent request would still be answered and
        // then caught by the check below.
        api.answer("POST /api/ticket/school-coordinator/3/generate-qrcode-ticket", """{"message":"QR made","data":null}""")

        // secondButton on position 2, class 12, opens the QR form sheet, so the request carries
        // class id 12.
        classes.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.secondButton).performClick()
        screens.settle()
        val sheet = screens.describe()
        assertTrue(sheet, Regex("Stock\" *\n *\\S+ #form_title_text \"8\"").containsMatchIn(sheet)) // the class's stock, with its word
        screens.click("Save") // disabled while the quantity is empty
        screens.type("Quantity", "3")
        screens.click("Save")

        val sent = api.requests().filter { it.path == "/api/ticket/school-coordinator/3/generate-qrcode-ticket" }
        // Exactly one body, so the first click on the disabled Save sent nothing.
        assertEquals(listOf("ticket_event_class_id=12&ticket_quota=3"), sent.map { it.body.readUtf8() })
    }

    @Test
    fun theQrFormSheetSendsNothingOnceItsQuantityIsCleared() {
        val classes = openTicket()

        classes.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.secondButton).performClick()
        screens.settle()
        screens.type("Quantity", "3")
        // Typing and then clearing checks that Save is disabled again once the quantity is
        // emptied.
        screens.type("Quantity", "")
        screens.click("Save")

        assertTrue(api.requests().none { it.path == "/api/ticket/school-coordinator/3/generate-qrcode-ticket" })
    }

    @Test
    fun anIssuedTicketOpensFromItsClasssIssuedList() {
        openTheIssuedTicket()

        // The expiration date is shown in a long day, month-name, year form.
        assertTrue(screens.find("Valid until 01 January 2027").isShown)
        assertTrue(screens.find("Ana Lee").isShown)
    }

    @Test
    fun anAudiencesSheetStaysWhenTheScreenIsRecreated() {
        openTheIssuedTicket()
        screens.click("Ana Lee")
        // Recreating the activity while the audience's sheet is open checks that the sheet is
        // restored with its data.
        screens.top.recreate()
        screens.settle()

        // The birth date comes only from the sheet, so seeing it shows the sheet survived.
        assertTrue(screens.find("2010-01-02").isShown)
    }

    /** Opens Rina's issued ticket of the class VIP, whose one seat is Ana Lee's. */
    private fun openTheIssuedTicket() {
        answerTicket()
        // Class 11's issued list has two buyers; the first, issued ticket 21, is the one whose
        // detail is answered below.
        api.answer("GET /api/ticket/school-coordinator/3/issued-ticket-qr-code/list?ticket_event_class_id=11&p=1", """{"data":[{"qr_code":"QR-8",
            "buyer":[{"id":21,"user":{"id":1,"name":"Rina"},"created_at":"2026-12-10"},{"id":22,"user":{"id":2,"name":"Budi"},"created_at":"2026-12-11"}]}]}""")
        api.answer("GET /api/ticket/school-coordinator/issued-ticket/21/detail", """{"data":{"id":21,"ticket_event":{"id":3,"name":"Final",
            "venue":{"id":1,"name":"Arena"},"displayed_date":"1 Jan"},"ticket_class":{"id":11,"name":"VIP","image_path":"i"},
            "ticket_seats_reserved":[{"id":1,"name":"Ana Lee","birthdate":"2010-01-02","gender":"Female","ticket_status":{"id":1,"name":"Active"}}],
            "ticket_expiration_date":"2027-01-01 23:59:59","user":{"id":1,"name":"Rina"}}}""")

        // Reached by clicking through text rather than through openTicket().
        screens.launch("https://www.sports-league.example/app/ticket/distributor/list")
        screens.click("Final")
        screens.click("Issued")
        screens.click("Detail") // Rina's
    }

    @Test
    fun anIssuedTicketsLoadErrorShowsItsMessageWithNoButtonThatDoesNothing() {
        val classes = openTicket()
        // Answered with status 404, and the server's message is what the empty state must show.
        api.answer("GET /api/ticket/school-coordinator/3/issued-ticket-qr-code/list?ticket_event_class_id=11&p=1", """{"message":"not found"}""", 404)

        // firstButton on class 11's row opens its issued list.
        classes.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.firstButton).performClick()
        screens.settle()

        assertEquals("not found", (screens.find("emptyMessage") as TextView).text.toString())
        assertFalse(screens.describe().contains("Try again")) // nothing binds the retry button
    }

    /** The distributor's ticket Final, with one class that is issued to a chosen recipient. */
    private fun answerRecipientClass() = api.answer("GET /api/ticket/school-coordinator/3/reservation", """{"data":{"id":3,"name":"Final",
        "venue":{"id":1,"name":"Arena"},"displayed_date":"1 Jan","reservation_max_ticket":4,"ticket_classes":[{"id":12,"class":"Regular",
        "image_path":"i","price":50000,"available_ticket":8,"require_attendance_info":false,"assignment_type":{"id":1}}]}}""")

    @Test
    fun theRecipientSheetsConfirmButtonConfirmsTheRecipient() {
        answerRecipientClass()
        // The order link names ticket 3 and class 12, the one class answerRecipientClass() gives.
        screens.launch("https://www.sports-league.example/app/ticket/distributor/3/order?class=12")
        screens.click("Choose recipient")
        screens.click("Not an app user, by phone number")
        screens.type("Recipient's phone number", "0812345")

        screens.click("Confirm")

        // dialog() returns null once the sheet has closed.
        assertNull(screens.dialog())
        // The confirmed phone number is shown on the order form.
        assertTrue(screens.find("0812345").isShown)
    }

    /** The sheet's callback can't be saved: the sheet that the system recreates closes, and the order form shows. */
    @Test
    fun theRecipientSheetClosesWhenTheScreenIsRecreated() {
        answerRecipientClass()
        screens.launch("https://www.sports-league.example/app/ticket/distributor/3/order?class=12")
        screens.click("Choose recipient")
        // Recreated while the recipient sheet is open.
        screens.top.recreate()
        screens.settle()

        assertNull(screens.dialog())
        assertTrue(screens.find("Choose recipient").isShown)
    }

    @Test
    fun anOrderForARecipientIsSummedAndIssued() {
        answerRecipientClass()
        // The issue answer gives the screen an invoice to show after the order is placed.
        api.answer("POST /api/ticket/school-coordinator/3/issue-ticket", """{"data":{"id":70,"invoice":{"id":9,"final_amount":50000},
            "reservation_summary":[],"created_at":"2026-12-16 10:00:00"}}""")
        screens.launch("https://www.sports-league.example/app/ticket/distributor/3/order?class=12")
        screens.click("Choose recipient")
        screens.click("Not an app user, by phone number")
        screens.type("Recipient's phone number", "0812345")
        // Found here by its id name, while the first recipient test finds it by its text.
        screens.click("confirmButton")
        screens.click("Order")

        // One recipient gives a count of 1 in the summary.
        assertEquals("1 Tickets (Regular)", (screens.find("count_view") as TextView).text.toString())
        screens.click("Get Ticket")

        val sent = api.requests().first { it.path == "/api/ticket/school-coordinator/3/issue-ticket" }
        // One ticket is sent to the typed phone number as ticket_delivery_number.
        assertEquals("ticket_event_class_id=12&ticket_count=1&ticket_delivery_number=0812345", sent.body.readUtf8())
    }

    @Test
    fun anAudiencesBirthDateIsSentInAsciiDigitsOnADeviceInArabic() {
        // require_attendance_info is true, so the form asks for each attendee's name, phone number
        // and birth date.
        api.answer("GET /api/ticket/school-coordinator/3/reservation", """{"data":{"id":3,"name":"Final","venue":{"id":1,"name":"Arena"},
            "displayed_date":"1 Jan","reservation_max_ticket":4,"ticket_classes":[{"id":12,"class":"Regular","image_path":"i","price":50000,
            "available_ticket":8,"require_attendance_info":true,"assignment_type":{"id":1}}]}}""")
        api.answer("POST /api/ticket/school-coordinator/3/issue-ticket", """{"data":{"id":70,"invoice":{"id":9,"final_amount":50000},
            "reservation_summary":[],"created_at":"2026-12-16 10:00:00"}}""")
        // Under this locale default number formatting gives Arabic-Indic digits, so the birth date
        // must be formatted without the locale to stay ASCII.
        Locale.setDefault(Locale("ar", "EG"))
        screens.launch("https://www.sports-league.example/app/ticket/distributor/3/order?class=12")
        screens.type("Name", "Ana Lee")
        screens.type("Phone number", "0812999")
        screens.click("Birth date")
        screens.click("OK") // the picker opens in the year 2000
        screens.click("Choose recipient")
        screens.click("Not an app user, by phone number")
        screens.type("Recipient's phone number", "0812345")
        screens.click("confirmButton")
        screens.click("Order")
        screens.click("Get Ticket")

        val sent = api.requests().first { it.path == "/api/ticket/school-coordinator/3/issue-ticket" }.body.readUtf8()
        // %5B%5D is the URL-encoded "[]" of birthdate[]. The regex takes year 2000 with any
        // two-digit month and day, between & separators.
        assertTrue(sent, Regex("&birthdate%5B%5D=2000-[0-9]{2}-[0-9]{2}&").containsMatchIn(sent))
    }

    private fun layOut(list: RecyclerView): RecyclerView {
        // EXACTLY makes the list take the given size, whatever its contents.
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // A 4000-pixel height is enough to lay out every row of these short lists.
        list.measure(exactly(1080), exactly(4000)); list.layout(0, 0, 1080, 4000)
        return list
    }
}
