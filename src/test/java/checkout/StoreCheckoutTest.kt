/*
 * Runs the store checkout on a device runner against a scripted API server. Each test registers
 * canned answers on the AppServer rule and opens order 42 by its link through open(). It then taps
 * through the screens and reads back the form body the app posted. The order text is the shared
 * fixture, and some tests derive variants from it by string replacement, so those replacements
 * only take effect while this text still holds the exact fragments they search for.
 */
package checkout

import android.view.View
import dbl.play.ui.main.MainActivity
import dbl.play.ui.payment.result.PaymentResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/**
 * The checkout from its link: an address, a courier service or a payment method chosen on the next screen comes back
 * to it and is set on the order; paying charges the order's invoice and opens the payment page.
 */
@RunWith(DeviceRunner::class)
class StoreCheckoutTest {

    /**
     * The rule serves a fresh scripted server per test: answer() maps a "METHOD path" key to a
     * JSON body, and requests() lists what the app sent.
     */
    @get:Rule val api = AppServer()

    /**
     * Address 11, the order's current and default address. The first test copies it by replacing
     * every "11" with "12", so the copy's phone number changes too.
     */
    private val homeAddress = """{"id":11,"name":"Home","address":"Jl. Merdeka 1","phone_number":"0811","zip_code":null,
        "province":{"id":1,"name":"Jakarta"},"city":{"id":5,"name":"Jakarta Pusat"},"district":null,"is_default":true}"""

    /**
     * Order 42's detail: seller 3, by whose id the payment methods are listed; courier 7 with
     * service 70; payment method 9; and the unpaid invoice INV-42 that paying charges.
     */
    private val order = """{"data":{"id":42,"store_order_number":"ORD-42","store_seller":{"id":3,"whatsapp_link":"https://wa.me/1"},
        "store_order_details":[],"store_customer_address":$homeAddress,"store_order_summary":[],
        "store_expedition":{"id":7,"name":"JNE","service":{"id":70,"name":"REG","cost":{"value":20000,"estimation_day":"2-3","estimation_date":"2026-12-18"}}},
        "payment_method":{"id":9,"name":"BCA","image_path":"bca.png"},"invoice":{"id":5,"order_number":"INV-42","invoice_total_amount":20000,
        "invoice_items":[],"invoice_fees":[],"invoice_status":{"id":1,"name":"Unpaid"},"customer_service_link":null,"payment":null,"pdf_url":null},"date":"2026-12-15 10:00:00",
        "time_limit":"2026-12-16 10:00:00","store_order_status":{"id":1,"name":"New"},"receipt_number":null,"show_invoice":false}}"""

    @Test
    fun aChosenAddressIsSetOnTheOrder() {
        // The list puts the copied address, id 12 and named Office, before the current one;
        // picking it by name must post id 12.
        api.answer("GET /api/dbl-store/customer-address", """{"data":[${homeAddress.replace("11", "12").replace("Home", "Office")},$homeAddress]}""")
        api.answer("POST /api/dbl-store/order/42/update-shipping-address", """{"message":"Saved"}""")
        // open() answers the detail request itself, so this test registers only the list and the
        // update.
        val screens = open()

        screens.click("Jl. Merdeka 1")
        screens.click("Office")
        screens.click("button")

        // body() requires exactly one request to the path, and the form carries only the chosen
        // address id.
        assertEquals("customer_address_id=12", body("/api/dbl-store/order/42/update-shipping-address"))
    }

    @Test
    fun aChosenCourierServiceIsSetOnTheOrder() {
        // Two services of courier 7: service 70, already on the order, and service 71.
        api.answer("GET /api/dbl-store/expedition?store_order_id=42", """{"data":[{"id":70,"name":"REG","store_expedition":{"id":7,"name":"JNE"},
            "cost":{"value":20000,"estimation_day":"2-3"}},{"id":71,"name":"YES","store_expedition":{"id":7,"name":"JNE"},"cost":{"value":40000,"estimation_day":"1"}}]}""")
        api.answer("POST /api/dbl-store/order/42/update-expedition", """{"message":"Saved"}""")
        val screens = open()

        screens.click("courierCard")
        screens.click("desc[2]") // the second service's radio button
        // tap() clicks the found view directly and then settles.
        screens.tap(screens.top.findViewById(dbl.play.store.R.id.expedition_choose_button))

        // The form pairs the courier id, taken from the service's store_expedition, with the
        // chosen service id 71.
        assertEquals("store_expedition_id=7&store_expedition_service_id=71", body("/api/dbl-store/order/42/update-expedition"))
    }

    @Test
    fun aChosenPaymentMethodIsSetOnTheOrder() {
        // Method 10 is the one not already on the order, so posting it proves a change.
        api.answer("GET /api/payment-method-store?store_seller_id=3", """{"data":[{"id":9,"name":"BCA","image_path":"b.png"},{"id":10,"name":"Mandiri","image_path":"m.png"}]}""")
        api.answer("POST /api/dbl-store/order/42/update-payment-method", """{"message":"Saved"}""")
        val screens = open()

        screens.click("paymentMethodCard")
        screens.click("Mandiri")
        screens.click("button")

        assertEquals("payment_method_id=10", body("/api/dbl-store/order/42/update-payment-method"))
    }

    @Test
    fun payingChargesTheInvoiceAndOpensThePaymentPage() {
        // Paying locks the order first, and the invoice number in the lock's answer is what the
        // charge request sends.
        api.answer("POST /api/dbl-store/order/42/lock", order)
        api.answer("POST /api/ipg/midtrans/charge/v2", """{"data":{"redirect_url":"https://pay.example/42"}}""")
        val screens = open()

        screens.click("secondaryButton")

        // The order's own number is not sent; the invoice number is.
        assertEquals("order_id=INV-42", body("/api/ipg/midtrans/charge/v2"))
        // The charge answer's redirect_url reaches the opened page as its intent's "url" extra.
        assertEquals("https://pay.example/42", screens.top.intent.getStringExtra("url"))
    }

    @Test
    fun anInvoicePaidOnThePaymentPageOpensThePaymentResultOnReturn() {
        // Swaps the unpaid status and null payment for a paid status and a payment. If the search
        // text stops matching the order exactly, replace changes nothing and the test fails.
        val paid = order.replace(""""invoice_status":{"id":1,"name":"Unpaid"},"customer_service_link":null,"payment":null""",
            """"invoice_status":{"id":3,"name":"Paid"},"customer_service_link":null,"payment":{"id":8,"payment_date":"2026-12-15 10:30:00",
            "payment_method":{"id":9,"name":"BCA"},"payment_status":{"id":1,"name":"Settled"}}""")
        api.answer("POST /api/dbl-store/order/42/lock", order)
        api.answer("POST /api/ipg/midtrans/charge/v2", """{"data":{"redirect_url":"https://pay.example/42"}}""")
        // The update answer is the paid invoice cut out of paid, the text between "invoice": and
        // ,"date":, wrapped as {"data": ...}.
        api.answer("POST /api/ipg/payment/update/INV-42", paid.substringAfter(""""invoice":""").substringBefore(""","date":""").let { """{"data":$it}""" })
        val screens = open()
        screens.click("secondaryButton")
        // Registered after paying, so that later fetches of the detail get the paid order.
        api.answer("GET /api/dbl-store/order/42/detail", paid)

        // Leaving the payment page brings the checkout back, and its invoice's payment check opens
        // the result screen.
        screens.back()

        assertTrue(screens.top is PaymentResultActivity)
        assertTrue(screens.find("Paid").isShown)
    }

    /** Order 42 paid (status 2), whose checkout shows OK. */
    private val paidOrder = order.replace(""""store_order_status":{"id":1""", """"store_order_status":{"id":2""")

    @Test
    fun aPaidCheckoutsOkLeavesTheStoreScreens() {
        api.answer("GET /api/dbl-store/order/42/detail", paidOrder)
        // Launched directly rather than through open(), which would register the unpaid order.
        val screens = Screens().apply { launch("https://www.sports-league.example/app/store/checkout/42") }

        screens.click("OK")

        assertTrue(screens.top is MainActivity)
    }

    @Test
    fun aPaidCheckoutReachedInsideTheStoreLeavesOnItsOk() {
        // The payment screen, before its time limit, with the payment's account to show.
        api.answer("GET /api/dbl-store/order/42/detail", paidOrder.replace("2026-12-16 10:00:00", "2099-12-16 10:00:00")
            .replace(""""payment":null""", """"payment":{"id":8,"payment_date":"2026-12-15 10:30:00","payment_status":{"id":1,"name":"Settled"},
            "payment_method":{"id":9,"name":"BCA","image_path":null,"transaction_expired_time":null,"va_numbers":[{"name":"BCA VA","code":"8801"}]}}"""))
        val screens = Screens().apply { launch("https://www.sports-league.example/app/store/payment/42") }
        screens.click("Pay") // the checkout's store link, which the store's screen gets anew

        screens.click("OK")

        assertTrue(screens.top is MainActivity)
    }

    /** Opens the checkout of order 42 from its link. */
    private fun open() = Screens().apply {
        // Every test that uses open() loads the unpaid order here; a test needing another detail
        // registers its answer afterwards.
        api.answer("GET /api/dbl-store/order/42/detail", order)
        launch("https://www.sports-league.example/app/store/checkout/42")
    }

    /**
     * single throws unless exactly one request went to the path, so a duplicate submit fails the
     * test.
     */
    private fun body(path: String) = api.requests().single { it.path == path }.body.readUtf8()

    /** Taps a view that has no id name or text of its own on the screen (a section's card, a list's row). */
    private fun Screens.tap(view: View) {
        view.performClick()
        // Lets the app finish the work the click started before the next step runs.
        settle()
    }
}
