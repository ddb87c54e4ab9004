package store.orders

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The store's order screens from their links: my orders lists the user's orders, the payment screen shows an order's bank accounts. */
@RunWith(DeviceRunner::class)
class StoreOrderScreensTest {

    @get:Rule val api = AppServer()

    private fun order(id: Int, status: Int) = """{"id":$id,"store_order_number":"ORD-$id","store_seller":{"id":3,"whatsapp_link":"https://wa.me/1"},
        "store_order_details":[{"id":1,"quantity":2,"total_price":300000,"store_product":{"id":12,"name":"Jersey","img_path":"j.png"},
        "store_product_variant":null,"order_product_detail":null}],"store_customer_address":null,"store_expedition":null,"payment_method":null,
        "store_order_summary":[{"description":"Subtotal","amount":300000}],"date":"2026-12-15 10:00:00","time_limit":"2099-12-16 10:00:00",
        "store_order_status":{"id":$status,"name":"Waiting payment"},"receipt_number":null,"show_invoice":false,
        "invoice":{"id":5,"order_number":"INV-$id","invoice_total_amount":300000,"invoice_items":[],"invoice_fees":[],"invoice_status":{"id":1,"name":"Unpaid"},
        "customer_service_link":null,"pdf_url":null,"payment":{"id":1,"payment_date":"2026-12-15 10:00:00","payment_status":{"id":1,"name":"Pending"},
        "payment_method":{"id":2,"name":"BCA","image_path":null,"transaction_expired_time":null,"va_numbers":[{"name":"BCA VA","code":"8801"},{"name":"BCA","code":"8802"}]}}}}"""

    private fun open(link: String): Screens {
        api.answer("GET /api/dbl-store/order/list?is_recent_transaction=true&p=1", """{"data":[${order(42, 2)},${order(43, 7)}]}""")
        api.answer("GET /api/dbl-store/order/42/detail", """{"data":${order(42, 2)}}""")
        return Screens().apply { launch("https://www.sports-league.example/app/store/$link") }
    }

    private val paths get() = api.requests().map { it.path }

    @Test
    fun myOrdersListsTheRecentOrders() {
        val screens = open("my-order")

        assertTrue(paths.contains("/api/dbl-store/order/list?is_recent_transaction=true&p=1"))
        assertEquals(2, screens.top.findViewById<RecyclerView>(dbl.play.store.R.id.orders_list).adapter!!.itemCount)
    }

    @Test
    fun thePaymentScreenShowsTheOrdersAccounts() {
        val screens = open("payment/42")

        assertTrue(paths.contains("/api/dbl-store/order/42/detail"))
        assertEquals("BCA", (screens.find("bankName") as TextView).text.toString())
        assertEquals(2, (screens.find("accountContainer") as LinearLayout).childCount)
    }
}
