package checkout

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.api3.ApiServerSetting
import dbl.play.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.DeviceRunner
import testsupport.Screens

/**
 * The checkout from its link: an address, a courier service or a payment method chosen on the next screen comes back
 * to it and is set on the order; paying charges the order's invoice and opens the payment page.
 */
@RunWith(DeviceRunner::class)
class StoreCheckoutTest {

    private val server = MockWebServer()
    private val requests = mutableListOf<RecordedRequest>()

    @After
    fun stop() = server.shutdown().also { System.clearProperty(ApiServerSetting.PROPERTY) }

    private val homeAddress = """{"id":11,"name":"Home","address":"Jl. Merdeka 1","phone_number":"0811","zip_code":null,
        "province":{"id":1,"name":"Jakarta"},"city":{"id":5,"name":"Jakarta Pusat"},"district":null,"is_default":true}"""

    private val order = """{"data":{"id":42,"store_order_number":"ORD-42","store_seller":{"id":3,"whatsapp_link":"https://wa.me/1"},
        "store_order_details":[],"store_customer_address":$homeAddress,"store_order_summary":[],
        "store_expedition":{"id":7,"name":"JNE","service":{"id":70,"name":"REG","cost":{"value":20000,"estimation_day":"2-3","estimation_date":"2026-12-18"}}},
        "payment_method":{"id":9,"name":"BCA","image_path":"bca.png"},"invoice":{"id":5,"order_number":"INV-42","invoice_total_amount":20000,
        "invoice_items":[],"invoice_fees":[],"invoice_status":{"id":1,"name":"Unpaid"},"customer_service_link":null,"payment":null,"pdf_url":null},"date":"2026-12-15 10:00:00",
        "time_limit":"2026-12-16 10:00:00","store_order_status":{"id":1,"name":"New"},"receipt_number":null,"show_invoice":false}}"""

    @Test
    fun aChosenAddressIsSetOnTheOrder() {
        val screens = start("/api/dbl-store/customer-address" to """{"data":[${homeAddress.replace("11", "12")},$homeAddress]}""")

        screens.tap(screens.top.findViewById<View>(R.id.cardSection).findViewById(R.id.card))
        screens.tap((screens.find("recycler_view") as RecyclerView).getChildAt(0))
        screens.tap(screens.find("button"))

        assertEquals("customer_address_id=12", requests.single { it.path == "/api/dbl-store/order/42/update-shipping-address" }.body.readUtf8())
    }

    @Test
    fun aChosenCourierServiceIsSetOnTheOrder() {
        val screens = start("/api/dbl-store/expedition" to """{"data":[{"id":70,"name":"REG","store_expedition":{"id":7,"name":"JNE"},
            "cost":{"value":20000,"estimation_day":"2-3"}},{"id":71,"name":"YES","store_expedition":{"id":7,"name":"JNE"},"cost":{"value":40000,"estimation_day":"1"}}]}""")

        screens.tap(screens.top.findViewById<View>(R.id.upperSection).findViewById(R.id.cardView))
        screens.tap(screens.top.findViewById<RecyclerView>(dbl.play.store.R.id.expedition_list).getChildAt(1))
        screens.tap(screens.top.findViewById(dbl.play.store.R.id.expedition_choose_button))

        assertEquals("store_expedition_id=7&store_expedition_service_id=71",
            requests.single { it.path == "/api/dbl-store/order/42/update-expedition" }.body.readUtf8())
    }

    @Test
    fun aChosenPaymentMethodIsSetOnTheOrder() {
        val screens = start("/api/payment-method-store" to """{"data":[{"id":9,"name":"BCA","image_path":"b.png"},{"id":10,"name":"Mandiri","image_path":"m.png"}]}""")

        screens.tap(screens.top.findViewById<View>(R.id.lowerSection).findViewById(R.id.cardView))
        val methods = screens.find("recyclerView") as RecyclerView
        assertEquals(2, methods.adapter!!.itemCount)
        screens.tap(methods.getChildAt(1))
        screens.tap(screens.find("button"))

        assertEquals("payment_method_id=10", requests.single { it.path == "/api/dbl-store/order/42/update-payment-method" }.body.readUtf8())
    }

    @Test
    fun payingChargesTheInvoiceAndOpensThePaymentPage() {
        val screens = start("/api/ipg/midtrans/charge/v2" to """{"data":{"redirect_url":"https://pay.example/42"}}""")

        screens.tap(screens.find("secondaryButton"))

        assertEquals("order_id=INV-42", requests.single { it.path == "/api/ipg/midtrans/charge/v2" }.body.readUtf8())
        assertEquals("https://pay.example/42", screens.top.intent.getStringExtra("url"))
    }

    /** Opens the checkout of order 42 from its link, with the server answering the order, [list] and each update. */
    private fun start(list: Pair<String, String>): Screens {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path!!.substringBefore('?').also { requests += request }) {
                "/api/dbl-store/order/42/detail", "/api/dbl-store/order/42/lock" -> MockResponse().setBody(order)
                list.first -> MockResponse().setBody(list.second)
                else -> if (request.method == "POST") MockResponse().setBody("""{"message":"Saved"}""") else MockResponse().setResponseCode(404)
            }
        }
        System.setProperty(ApiServerSetting.PROPERTY, server.url("/").toString())
        return Screens().apply { launch("https://www.sports-league.example/app/store/checkout/42") }
    }

    /** Taps the view; a store link that it opens goes to the store screen on top, as its launch mode has it. */
    private fun Screens.tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        if (next?.component?.className == top.javaClass.name) {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(top, next)
        }
        settle()
    }
}
