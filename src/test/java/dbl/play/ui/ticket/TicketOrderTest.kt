/*
 * Runs ticket buying against a stubbed server, from the ticket list link through ordering, seat or
 * tribune choice, the summary's terms, payment and the result screens. Shared JSON for one ticket
 * class, its ticket and reservation 55 feeds the answers. orderForTwo and orderOne fill the order
 * form and its confirmation and return the next screen; openPayment goes on to the payment page.
 * Each test registers the answers its steps need, mostly before the helper that triggers them,
 * then checks the screen reached and the recorded requests, reading bodies as text.
 */
package dbl.play.ui.ticket

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dbl.play.R
import dbl.play.ui.payment.PaymentWebviewActivity
import dbl.play.ui.payment.result.PaymentResultActivity
import dbl.play.ui.ticket.order.payment.TicketPaymentActivity
import dbl.play.ui.ticket.order.result.TicketTransactionResultActivity
import dbl.play.ui.ticket.order.seat.TicketSeatSelectionActivity
import dbl.play.ui.ticket.order.summary.TicketOrderSummaryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The tickets on sale, ordering one (the order form, its confirmation, then seat selection or the summary), paying and its result. */
@RunWith(DeviceRunner::class)
class TicketOrderTest {
    @get:Rule val api = AppServer()

    /**
     * The VIP class costs 50000 and lets seats be changed. It picks seats rather than tribunes
     * while use_venue_section is false and allows coin payment. Its button text is the Buy clicked
     * in the order helpers.
     */
    private val ticketClass = """{"id":3,"class":"VIP","name":"VIP","image_path":"i","description":"Front rows","price":50000,
        "available_ticket":5,"can_change_seat":true,"use_venue_section":false,"use_referral_code":false,"use_class_field":false,
        "enable_dbl_coins_payment":true,"is_ticket_available":true,"text_button":"Buy","dbl_coins_product":{"price":5}}"""
    /**
     * Ticket 7 allows up to 4 tickets per reservation and holds only the class above.
     */
    private val ticket = """{"id":7,"name":"Final ticket","displayed_date":"1 Jan","reservation_max_ticket":4,"terms":"Terms",
        "venue":{"id":1,"name":"Arena"},"event":{"id":1,"name":"Final"},"ticket_classes":[$ticketClass]}"""

    private fun answerTicketsOnSale() {
        api.answer("GET /api/ticket/event", """{"data":[{"id":1,"name":"Final"},{"id":2,"name":"Semi"}]}""")
        api.answer("GET /api/ticket/period", """{"data":[{"id":1,"name":"December","start_date":"2026-12-01","end_date":"2026-12-31"},
            {"id":2,"name":"January","start_date":"2027-01-01","end_date":"2027-01-31"}]}""")
        api.answer("GET /api/ticket/city", """{"data":[{"id":1,"name":"Jakarta"},{"id":2,"name":"Bandung"}]}""")
        // The list is asked for page 1 with event 0 and an empty keyword. The second ticket is the
        // first with its name, date and venue changed.
        api.answer("GET /api/ticket/list?p=1&event_id=0&keyword=", """{"data":[$ticket,${ticket.replace("Final ticket", "Semi ticket")
            .replace("1 Jan", "2 Jan").replace("Arena", "Hall")}]}""")
    }

    @Test
    fun theTicketLinkListsTheTicketsOnSale() {
        answerTicketsOnSale()

        val screen = Screens().launch("https://www.sports-league.example/app/event-ticket")

        assertTrue(screen is TicketTabActivity)
        // Both tickets on the first page are listed.
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.refreshList).adapter!!.itemCount)
    }

    @Test
    fun eachTicketRowShowsItsDateAndVenue() {
        answerTicketsOnSale()
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/event-ticket")

        // A nonzero height shows that each row's date and venue are laid out, not only present;
        // the text itself is the failure message.
        listOf("1 Jan", "Arena", "2 Jan", "Hall").forEach { assertTrue(it, screens.find(it).height > 0) }
    }

    @Test
    fun anEventTappedBeforeTheCitiesHaveLoadedKeepsTheList() {
        // Only the events are answered, so cities, periods and the list are still missing when an
        // event is tapped.
        api.answer("GET /api/ticket/event", """{"data":[{"id":1,"name":"Final"},{"id":2,"name":"Semi"}]}""")
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/event-ticket")

        // The tab screen is still on top after the tap.
        assertTrue(screens.click("Semi") is TicketTabActivity)
    }

    /**
     * Reservation 55 holds two audiences and invoice 9, whose final amount of 100000 is two
     * tickets at 50000.
     */
    private val transaction = """{"id":55,"ticket_event":$ticket,"ticket_class":$ticketClass,
        "time_limit_gmt":"2030-01-01T10:00:00+0000","ticket_seats_reserved":[{"id":1,"name":"Ana"},{"id":2,"name":"Ben"}],
        "invoice":{"id":9,"invoice_number":"INV-9","final_amount":100000,"invoice_status":{"id":1,"name":"Unpaid"},"invoice_items":[{"name":"VIP"}]}}"""

    /** Orders two tickets through the order form and its confirmation; returns the screen that follows. */
    private fun orderForTwo(screens: Screens): Activity {
        // The order form for ticket 7, the store answer and the reservation's view are each used,
        // in turn, by the steps below.
        api.answer("GET /api/ticket/event/7/reservation", """{"data":$ticket}""")
        // The returned id 55 is the one the view request asks for.
        api.answer("POST /api/ticket/event/7/store", """{"data":{"id":55}}""")
        api.answer("GET /api/ticket/reservation/55/view", """{"data":$transaction}""")
        screens.launch("https://www.sports-league.example/app/event-ticket/7")
        screens.click("Buy")
        // Adds the second audience's fields before both sets are filled.
        screens.click("button_add_audience")
        // The second audience's fields have the first's hints: NAME[2] is the second of that name, as a finger picks it.
        listOf("" to "Ana", "[2]" to "Ben").forEach { (nth, name) ->
            screens.type("First name$nth", name)
            screens.type("Last name$nth", "Lee")
            screens.click("Birth date$nth")
            screens.click("OK") // the date picker's date
            screens.click("Female$nth")
        }
        // Order, then Continue on the confirmation; the helper returns whatever screen is on top
        // afterwards.
        screens.click("Order")
        screens.click("Continue")
        return screens.top
    }

    @Test
    fun anOrderForTwoIsConfirmedSentAndSummed() {
        val summary = orderForTwo(Screens())

        // The store body is form-encoded: name%5B%5D is name[], and each name is first and last
        // name joined by an encoded space.
        val sent = api.requests().first { it.path == "/api/ticket/event/7/store" }.body.readUtf8()
        assertTrue(sent, sent.contains("ticket_class_id=3&ticket_count=2&name%5B%5D=Ana%20Lee&name%5B%5D=Ben%20Lee"))
        assertTrue(summary is TicketOrderSummaryActivity)
        assertEquals(2, summary.findViewById<RecyclerView>(R.id.ticketList).adapter!!.itemCount)
        // The coin payment view shows because the class enables coin payment.
        assertEquals(View.VISIBLE, summary.findViewById<View>(R.id.coinPayView).visibility)
    }

    @Test
    fun theSummarysTermsAreAgreedToAndLinkedByTheirWords() {
        val screens = Screens()
        orderForTwo(screens)

        screens.click("I agree")
        val terms = screens.find("Read the terms and conditions") as TextView
        val text = terms.text as Spanned
        // single fails unless the terms text has exactly one clickable span.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()

        assertTrue((screens.find("agreeCheckBox") as CheckBox).isChecked)
        // The span covers only these words, not the whole sentence.
        assertEquals("terms and conditions", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
    }

    @Test
    fun payIsRefusedUntilTheTermsAreAgreedTo() {
        val screens = Screens()
        orderForTwo(screens)

        // With the box unchecked, pay stays on the summary and no lock is sent.
        screens.click("payButton")

        assertTrue(screens.top is TicketOrderSummaryActivity)
        assertFalse(api.requests().any { it.path == "/api/ticket/reservation/55/lock" })
    }

    @Test
    fun aSummarysAudienceGoesToItsSeatSelection() {
        val screens = Screens()
        orderForTwo(screens)
        // Re-answers the view after ordering so the second audience now holds seat A2 in section
        // 1; later fetches get this version.
        api.answer("GET /api/ticket/reservation/55/view", """{"data":${transaction.replace(""""name":"Ben"}""",
            """"name":"Ben","ticket_venue_seat":${seat(12, "A2", 1, 2)}}""")}}""")

        // [2] picks the second Change seat button, the second audience's.
        val seats = screens.click("Change seat[2]")

        assertTrue(seats is TicketSeatSelectionActivity)
        // The seat screen gets the audience's zero-based index, 1 for the second audience.
        assertEquals(1, seats.intent.getIntExtra("audience_index", -1))
    }

    /**
     * Builds one seat whose number repeats its name, in the section with the given id, named
     * Tribune plus that id.
     */
    private fun seat(id: Int, name: String, section: Int, status: Int) = """{"id":$id,"name":"$name","number":"$name",
        "venue_section":{"id":$section,"name":"Tribune $section"},"ticket_venue_seat_status":{"id":$status,"name":"s"}}"""

    /**
     * Orders one ticket of [json]'s class, for Ana, through the order form and its confirmation (the order seats her in
     * Tribune 1 of Tribune 1 and 2); returns the screen that follows.
     */
    private fun orderOne(screens: Screens, json: (String) -> String = { it }): Activity {
        api.answer("GET /api/ticket/event/7/reservation", """{"data":${json(ticket)}}""")
        api.answer("POST /api/ticket/event/7/store", """{"data":{"id":55}}""")
        // The replace must match the transaction's audience list exactly. It leaves one audience
        // seated in A1 of section 1; if the text differs, it silently changes nothing.
        api.answer("GET /api/ticket/reservation/55/view", """{"data":${json(transaction).replace("""[{"id":1,"name":"Ana"},{"id":2,"name":"Ben"}]""",
            """[{"id":1,"name":"Ana","ticket_venue_seat":${seat(11, "A1", 1, 2)}}]""")}}""")
        // Tribune 1 has one of its two seats free and Tribune 2 has both; class id 3 is the ticket
        // class's.
        api.answer("GET /api/ticket/event/7/venue/section?ticket_class_id=3", """{"data":{"image_map":"m","section_list":[
            {"id":1,"name":"Tribune 1","total_seats":2,"available_seats":1},{"id":2,"name":"Tribune 2","total_seats":2,"available_seats":2}]}}""")
        screens.launch("https://www.sports-league.example/app/event-ticket/7")
        screens.click("Buy")
        screens.type("First name", "Ana")
        screens.type("Last name", "Lee")
        screens.click("Birth date")
        screens.click("OK") // the date picker's date
        screens.click("Female")
        screens.click("Order")
        // The click on Continue returns the screen it leads to.
        return screens.click("Continue")
    }

    @Test
    fun oneTicketGoesToSeatSelectionWhereASeatAndATribuneAreChosen() {
        // The seat map of section 1 comes as rows of seats: A1 with status 2, the seat the order
        // holds, and A3 with status 1.
        api.answer("GET /api/ticket/event/7/venue/seat?venue_section_id=1&ticket_class_id=3", """{"data":[[${seat(11, "A1", 1, 2)}],[${seat(13, "A3", 1, 1)}]]}""")
        api.answer("POST /api/ticket/reservation/55/seat/select", """{"data":{"id":1,"name":"Ana","ticket_venue_seat":${seat(13, "A3", 1, 2)}}}""")
        val screens = Screens()
        // With seats changeable and chosen by seat, one ticket leads straight to seat selection.
        assertTrue(orderOne(screens) is TicketSeatSelectionActivity)

        // Tapping A3 sends a seat change for reserved seat 1 to seat 13.
        screens.click("A3")
        // Switching tribune fetches the seats of section 2. That GET is the last request, and its
        // empty body leaves the trailing space.
        screens.click("Select Tribune")
        screens.click("Tribune 2")

        val sent = api.requests().map { "${it.method} ${it.path} ${it.body.readUtf8()}" }
        assertTrue(sent.toString(), sent.contains("POST /api/ticket/reservation/55/seat/select ticket_seat_reserved_id=1&new_seat_id=13"))
        assertEquals("GET /api/ticket/event/7/venue/seat?venue_section_id=2&ticket_class_id=3 ", sent.last())
        // The info line reads section and seat from the select answer, which names section 1 and
        // is not changed by the tribune switch.
        assertEquals("Tribune 1 - A3", (screens.find("tickets_seats_audience_info") as TextView).text.toString())
    }

    @Test
    fun aTribuneOnlyClassListsItsTribunesAndMarksThePickedOne() {
        api.answer("POST /api/ticket/reservation/55/seat/select", """{"data":{"id":1,"name":"Ana","ticket_venue_seat":${seat(13, "A3", 2, 2)}}}""")
        val screens = Screens()
        // Turning use_venue_section on in both the ticket and the transaction makes tribunes what
        // is chosen.
        orderOne(screens) { it.replace("\"use_venue_section\":false", "\"use_venue_section\":true") } // a tribune-only class
        val tribunes = screens.find("tickets_seats_list") as RecyclerView
        // Reads the selected state of the first two rows; both view holders must be bound for the
        // !! to hold.
        fun picked() = (0..1).map { tribunes.findViewHolderForAdapterPosition(it)!!.itemView.isSelected }
        // The tribune list is expected to show two rows, one per section.
        assertEquals(2, screens.wholeRows(tribunes))
        assertEquals(listOf(true, false), picked()) // Ana's tribune

        screens.click("Tribune 2")

        // The change carries new_venue_section_id instead of a seat id.
        assertTrue(api.requests().any { it.path == "/api/ticket/reservation/55/seat/select" && it.body.readUtf8() == "ticket_seat_reserved_id=1&new_venue_section_id=2" })
        // The selection moves to the tapped tribune.
        assertEquals(listOf(false, true), picked())
    }

    @Test
    fun payingLocksTheOrderOpensThePaymentPageAndItsReturnLinkShowsTheResult() {
        // These answers serve, in turn, the lock, the type 2 channel list for invoice 9, the
        // create for channel 4, the charge, and the update that the return link leads to.
        api.answer("POST /api/ticket/reservation/55/lock", """{"data":null}""")
        api.answer("GET /api/payment-method?payment_method_type_id=2&invoice_id=9",
            """{"data":[{"id":4,"name":"Bank A","logo":"l"},{"id":5,"name":"Bank B","logo":"l"}]}""")
        api.answer("POST /api/ipg/payment/create/9/4", """{"data":$transaction}""")
        api.answer("POST /api/ipg/midtrans/charge/v2", """{"data":{"redirect_url":"https://pay.example/INV-9"}}""")
        // The paid version adds fees and a payment with status 2 just before the items key and
        // leaves the rest of the transaction as it was.
        val paid = transaction.replace("\"invoice_items\"", """"invoice_fees":[],"payment":{"id":1,"payment_date":"2026-12-15 10:00:00",
            "payment_method":{"id":4,"name":"Bank A"},"payment_status":{"id":2,"name":"Paid"}},"invoice_items"""")
        api.answer("POST /api/ipg/payment/update/INV-9", """{"data":$paid}""")
        val screens = Screens()
        orderForTwo(screens)

        // Checking the box directly agrees to the terms.
        screens.click("agreeCheckBox")
        assertTrue(screens.click("payButton") is TicketPaymentActivity)
        val banks = screens.describe()
        assertTrue(banks, "\"Bank A\"" in banks && "\"Bank B\"" in banks) // both on one screen
        screens.click("Bank A")
        // The web page loads the redirect URL from the charge answer.
        val page = (screens.click("Pay now") as PaymentWebviewActivity).findViewById<WebView>(R.id.webView)
        assertEquals("https://pay.example/INV-9", shadowOf(page).lastLoadedUrl)
        // The payment page, when paid, sends the browser to the app's link; the activity's web view client decides.
        val back = Uri.parse("https://shop.example/app/event-ticket/result?order_id=INV-9")
        // true means the client handles the link itself instead of letting the web view load it.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(page, linkRequest(back)))
        screens.settle()

        val sent = api.requests().map { "${it.method} ${it.path} ${it.body.readUtf8()}" }
        // Each entry is method, path and body; a trailing space is an empty body, and only the
        // charge carries the order id.
        assertTrue(sent.toString(), sent.containsAll(listOf("POST /api/ticket/reservation/55/lock ", "POST /api/ipg/payment/create/9/4 ",
            "POST /api/ipg/midtrans/charge/v2 order_id=INV-9", "POST /api/ipg/payment/update/INV-9 ")))
        val result = screens.top
        assertTrue(result is TicketTransactionResultActivity)
        // Status and method come from the update answer's payment.
        assertEquals("Paid", result.findViewById<TextView>(R.id.transaction_status).text.toString())
        assertEquals("Bank A", result.findViewById<TextView>(R.id.transaction_method).text.toString())
    }

    /** Ana and Budi's order, agreed to and locked: the payment page, with Bank A to pick. */
    private fun openPayment(): Screens {
        // Only one channel is offered, so Bank A is the only one to pick.
        api.answer("POST /api/ticket/reservation/55/lock", """{"data":null}""")
        api.answer("GET /api/payment-method?payment_method_type_id=2&invoice_id=9", """{"data":[{"id":4,"name":"Bank A","logo":"l"}]}""")
        val screens = Screens()
        orderForTwo(screens)
        screens.click("I agree")
        screens.click("payButton")
        return screens
    }

    @Test
    fun payNowWaitsForABankToBePicked() {
        val screens = openPayment()

        // Pay now with no bank picked stays on the page and sends no create request.
        assertTrue(screens.click("Pay now") is TicketPaymentActivity)
        assertFalse(api.requests().any { it.path == "/api/ipg/payment/create/9/4" })
        screens.click("Bank A")
        // Picking the bank enables Pay now.
        assertTrue(screens.find("Pay now").isEnabled)
    }

    @Test
    fun thePaymentsPricesLinkOpensThePackagesPage() {
        val screens = openPayment()

        screens.click("Packages and prices")

        // The web page of the app's host leaves the app, past the app's own link filter.
        val page = screens.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The packages page on the app's host goes out as an outside intent instead of opening
        // inside the app.
        assertEquals("https://www.sports-league.example/packages", page.dataString)
    }

    @Test
    fun aFailedPaymentsResultHidesTheTransactionBehindItsDialog() {
        // Payment status 3 is the failed case; the invoice is the transaction's, with fees and
        // this payment added.
        val failed = transaction.replace("\"invoice_items\"", """"invoice_fees":[],"payment":{"id":1,"payment_date":"2026-12-15 10:00:00",
            "payment_method":{"id":4,"name":"Bank A"},"payment_status":{"id":3,"name":"Failed"}},"invoice_items"""")
        api.answer("POST /api/ipg/payment/update/INV-9", """{"data":$failed}""")

        // The result link alone, with no order made, loads the result by order id through the
        // update request.
        val result = Screens().launch("https://www.sports-league.example/app/event-ticket/result?order_id=INV-9")

        assertTrue(result is TicketTransactionResultActivity)
        // The status stays hidden behind the dialog that the failure brings up.
        assertFalse(result.findViewById<View>(R.id.transaction_status).isShown)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aPaidResultListsTheInvoicesItemsAndFees() {
        // One fee plus the one item makes two rows.
        val paid = transaction.replace("\"invoice_items\"", """"invoice_fees":[{"name":"Fee"}],"payment":{"id":1,"payment_date":"2026-12-15 10:00:00",
            "payment_method":{"id":4,"name":"Bank A"},"payment_status":{"id":2,"name":"Paid"}},"invoice_items"""")
        api.answer("POST /api/ipg/payment/update/INV-9", """{"data":$paid}""")

        val result = Screens().launch("https://www.sports-league.example/app/event-ticket/result?order_id=INV-9")

        assertEquals(2, result.findViewById<RecyclerView>(R.id.transaction_cart_items).childCount)
    }

    @Test
    fun theTransactionResultLinkShowsThePaidInvoice() {
        // This result link takes an invoice-shaped answer directly, not a ticket reservation, with
        // one item and one fee.
        api.answer("POST /api/ipg/payment/update/INV-9", """{"data":{"id":9,"order_number":"INV-9","invoice_total_amount":100000,
            "invoice_items":[{"id":1,"description":"VIP","amount":100000,"amount_coin":0}],"invoice_fees":[{"id":2,"description":"Fee","amount":5000,"amount_coin":0}],
            "invoice_status":{"id":3,"name":"Paid"},"payment":{"id":1,"payment_date":"2026-12-15 10:00:00","payment_method":{"id":4,"name":"Bank A"},
            "payment_status":{"id":2,"name":"Paid"}}}}""")

        // The transaction result link opens the general payment result screen.
        val screen = Screens().launch("https://www.sports-league.example/app/transaction/result/INV-9") as PaymentResultActivity

        // Caption and subtitle show the names of the payment's status and method.
        assertEquals("Paid", screen.binding.caption.text.toString())
        assertEquals("Bank A", screen.binding.subtitle.text.toString())
        assertEquals(2, screen.binding.recyclerView.childCount) // the item and the fee, drawn
    }

    /**
     * A minimal request for the return link: a main-frame GET redirect with no gesture and no
     * headers.
     */
    private fun linkRequest(link: Uri) = object : WebResourceRequest {
        override fun getUrl() = link
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
