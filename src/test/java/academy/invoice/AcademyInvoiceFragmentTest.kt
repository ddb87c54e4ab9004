/*
 * Opens the academy invoice screen from payment deep links against a mock server, idling the main
 * looper before each check. Answers come three ways: a queued response, fixed answers by method
 * and path through api.answer, or a custom Dispatcher that logs each request's last path segment
 * and body. The tests cover a pending invoice, a 404 on load, paying with a chosen method, and
 * recreating the activity while the payment method sheet is open. The two companion JSON bodies
 * differ in status and in whether the items, the summary and the payment are filled.
 */
package academy.invoice

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import dbl.play.academy.R
import dbl.play.academy.presentation.AcademyActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import payment.methods.PaymentMethodSheet
import testsupport.idleMainLooperUntil
import java.util.concurrent.TimeUnit
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import testsupport.AppServer
import testsupport.DeviceRunner

/** A payment link opens the invoice screen, which loads that invoice from the academy server and shows it as pending. */
@RunWith(DeviceRunner::class)
class AcademyInvoiceFragmentTest {
    @get:Rule val api = AppServer()
    private val server get() = api.server

    @Test
    fun aPaymentLinkShowsThePendingInvoiceFromTheServer() {
        // A single queued answer serves the invoice request, whose path carries the link's id 15.
        server.enqueue(MockResponse().setBody(PENDING_INVOICE))
        val app = RuntimeEnvironment.getApplication()
        val link = Uri.parse("https://www.sports-league.example/app/academy/payment/15?status=2")
        val screen = Robolectric.buildActivity(AcademyActivity::class.java, Intent(app, AcademyActivity::class.java).setData(link)).create()
        screen.start().resume().visible()
        // The fragment is read once, which holds here because this test never recreates the
        // activity.
        val fragment = screen.get().supportFragmentManager.findFragmentById(R.id.container) as AcademyInvoiceFragment
        // The wait covers both the payment text and the price rows, so no assertion reads a view
        // before it is filled.
        idleMainLooperUntil { fragment.binding.paymentInfoValueText.text.isNotEmpty() && fragment.binding.priceDetailRecyclerView.childCount > 0 }

        // takeRequest with a one-second timeout returns null if nothing arrived, and the !! turns
        // that into a failure instead of a hang.
        assertEquals("/api/student/invoice/15/show", server.takeRequest(1, TimeUnit.SECONDS)!!.path)
        assertEquals("SPP January", fragment.binding.invoiceTitleText.text.toString())
        assertEquals("Pending", fragment.binding.statusText.text.toString())
        assertEquals("Virtual account", fragment.binding.paymentInfoValueText.text.toString())
        assertEquals(android.view.View.GONE, fragment.binding.payButton.visibility)
        // The page scrolls, and its lists show all their rows.
        assertEquals(listOf(2, 2), listOf(fragment.binding.itemRecyclerView.childCount, fragment.binding.priceDetailRecyclerView.childCount))
    }

    @Test
    fun anInvoiceThatFailsToLoadShowsNoStatusAndNoPaymentButton() {
        api.answer("GET /api/student/invoice/15/show", """{"message":"Not found"}""", 404)
        val app = RuntimeEnvironment.getApplication()
        val link = Uri.parse("https://www.sports-league.example/app/academy/payment/15?status=2")
        val screen = Robolectric.buildActivity(AcademyActivity::class.java, Intent(app, AcademyActivity::class.java).setData(link)).create()
        screen.start().resume().visible()
        val fragment = screen.get().supportFragmentManager.findFragmentById(R.id.container) as AcademyInvoiceFragment
        // The wait ends once a request has reached the server and the refresh indicator has
        // stopped, meaning the 404 has been handled.
        idleMainLooperUntil { server.requestCount > 0 && !fragment.binding.swipeRefreshLayout.isRefreshing }

        with(fragment.binding) {
            // None of these status-dependent blocks should show, and filtering by isShown lists
            // any that do.
            val blocks = listOf(pendingHeaderLayout, pendingInfoLayout, paidLayout, payButton, changePaymentMethodButton)
            assertEquals(emptyList<android.view.View>(), blocks.filter { it.isShown })
        }
    }

    @Test
    fun payingAnUnpaidInvoiceWithAChosenMethodSendsItAndShowsARefusal() {
        val sent = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            // Routes by the last path segment: "pay" gets a 422 with a message, and
            // "payment-method" gets one group holding one method. Anything else, including the
            // invoice load and the "submit" call, gets the unpaid invoice. Each request is also
            // logged as "segment body".
            override fun dispatch(request: RecordedRequest) = request.path!!.substringAfterLast('/').let { last ->
                sent += "$last ${request.body.readUtf8()}"
                when (last) {
                    "pay" -> MockResponse().setResponseCode(422).setBody("""{"message":"The invoice is already being paid"}""")
                    "payment-method" -> MockResponse().setBody("""{"data":[{"label":"Bank transfer","values":[{"id":4,"name":"Virtual account","image_path":null}]}]}""")
                    else -> MockResponse().setBody(UNPAID_INVOICE)
                }
            }
        }
        val app = RuntimeEnvironment.getApplication()
        val link = Uri.parse("https://www.sports-league.example/app/academy/payment/15?status=1")
        val screen = Robolectric.buildActivity(AcademyActivity::class.java, Intent(app, AcademyActivity::class.java).setData(link)).create()
        screen.start().resume().visible()
        val fragment = screen.get().supportFragmentManager.findFragmentById(R.id.container) as AcademyInvoiceFragment
        // Waiting for the title makes sure the invoice has bound before the method picker is
        // opened.
        idleMainLooperUntil { fragment.binding.invoiceTitleText.text.isNotEmpty() }

        fragment.binding.selectPaymentMethodLayout.performClick()
        // The sheet is looked up fresh on each call, and single() fails if there is no sheet or
        // more than one.
        val sheet = { fragment.childFragmentManager.fragments.filterIsInstance<PaymentMethodSheet>().single() }
        // The payment-method answer has one group with one method. Child 1 is the row clicked to
        // pick that method.
        idleMainLooperUntil { sheet().view?.findViewById<RecyclerView>(R.id.paymentMethodRecyclerView)?.childCount == 2 }
        sheet().requireView().findViewById<RecyclerView>(R.id.paymentMethodRecyclerView).getChildAt(1).performClick()
        sheet().binding.confirmButton.performClick()
        // Waiting for the chosen name makes sure the confirm has reached the fragment before pay
        // is tapped.
        idleMainLooperUntil { fragment.binding.paymentMethodNameText.text == "Virtual account" }
        fragment.binding.payButton.performClick()
        idleMainLooperUntil { ShadowToast.getTextOfLatestToast() != null }

        // The last two requests must be the submit and then the pay, both carrying the chosen id
        // 4. The 422's message is then expected as the latest toast.
        assertEquals(listOf("submit payment_method_id=4", "pay payment_method_id=4"), sent.takeLast(2))
        assertEquals("The invoice is already being paid", ShadowToast.getTextOfLatestToast())
    }

    /** The sheet's callback can't be saved: the sheet that the system recreates closes, and the invoice shows. */
    @Test
    fun thePaymentMethodSheetClosesWhenTheScreenIsRecreated() {
        api.answer("GET /api/student/invoice/15/show", UNPAID_INVOICE)
        api.answer("GET /api/student/payment-method", """{"data":[]}""")
        val app = RuntimeEnvironment.getApplication()
        val link = Uri.parse("https://www.sports-league.example/app/academy/payment/15?status=1")
        val screen = Robolectric.buildActivity(AcademyActivity::class.java, Intent(app, AcademyActivity::class.java).setData(link)).create()
        screen.start().resume().visible()
        // This is a lambda because recreate replaces the activity and its fragment, so a held
        // reference would point at the destroyed one.
        val fragment = { screen.get().supportFragmentManager.findFragmentById(R.id.container) as AcademyInvoiceFragment }
        idleMainLooperUntil { fragment().binding.invoiceTitleText.text.isNotEmpty() }
        fragment().binding.selectPaymentMethodLayout.performClick()
        idleMainLooperUntil { fragment().childFragmentManager.fragments.any { it is PaymentMethodSheet } }
        screen.get().recreate()
        idleMainLooperUntil { fragment().binding.invoiceTitleText.text.isNotEmpty() }

        // After recreation, the new fragment's child manager holds no PaymentMethodSheet.
        assertEquals(emptyList<PaymentMethodSheet>(), fragment().childFragmentManager.fragments.filterIsInstance<PaymentMethodSheet>())
    }

    private companion object {
        /**
         * Status id 1, empty item and summary lists, and a null payment.
         */
        const val UNPAID_INVOICE = """{"data":{"student":{"id":7,"name":"Rani"},"invoice":{"id":15,"order_number":"INV-15",
            "title":"SPP January","description":"Monthly fee","date":1700000000,"amount":500000,"final_amount":500000,
            "invoice_items":[],"invoice_summary":[],"invoice_status":{"id":1,"name":"Unpaid"},"redirect_url":"https://pay.example/15"},
            "payment":null}}"""
        /**
         * Status id 2, with items of 450000 and 50000 that add up to the 500000 subtotal and
         * final_amount. The payment uses method 4, "Virtual account", which is the value the
         * pending test reads.
         */
        const val PENDING_INVOICE = """{"data":{"student":{"id":7,"name":"Rani"},"invoice":{"id":15,"order_number":"INV-15",
            "title":"SPP January","description":"Monthly fee","date":1700000000,"amount":500000,"final_amount":500000,
            "invoice_items":[{"id":1,"name":"Training","description":"Training","amount":450000},{"id":2,"name":"Jersey","description":"Jersey",
            "amount":50000}],"invoice_summary":[{"id":1,"name":"Subtotal","description":"Subtotal","amount":500000},{"id":2,"name":"Discount",
            "description":"Discount","amount":0}],"invoice_status":{"id":2,"name":"Pending"},"redirect_url":"https://pay.example/15"},
            "payment":{"id":3,"payment_method":{"id":4,"name":"Virtual account"},"payment_due_date":1700086400,"va_numbers":null}}}"""
    }
}
