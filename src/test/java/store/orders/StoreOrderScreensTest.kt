/*
 * Opens the store's order screens by link on a device-like runner and checks what they show and
 * what they send. AppServer answers each method and path with canned JSON, order builds one
 * order's JSON, and open registers the order list and order 42's detail before it launches a link.
 * Tests that need a different detail register their own answer and launch the link themselves.
 * Screens finds and clicks views by text or id name, and paths lists the request paths recorded so
 * far.
 */
package store.orders

import android.content.ClipboardManager
import android.graphics.Rect
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import checkout.StoreCheckoutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/**
 * The store's order screens from their links: my orders lists the user's orders, an order's detail shows its items and
 * totals, its invoice the items invoiced, and the payment screen an order's bank accounts.
 */
@RunWith(DeviceRunner::class)
class StoreOrderScreensTest {

    @get:Rule val api = AppServer()

    /**
     * One order with two items (two at 300000 in total, one at 50000), a 20000 shipment with a
     * receipt number, a seller link, a time limit far in the future, and an invoice whose payment
     * has two virtual account numbers. Only the id and the status id vary.
     */
    private fun order(id: Int, status: Int) = """{"id":$id,"store_order_number":"ORD-$id","store_seller":{"id":3,"whatsapp_link":"https://wa.me/1"},
        "store_order_details":[{"id":1,"quantity":2,"total_price":300000,"store_product":{"id":12,"name":"Jersey","img_path":"j.png"},
        "store_product_variant":null,"order_product_detail":null},{"id":2,"quantity":1,"total_price":50000,
        "store_product":{"id":13,"name":"Cap","img_path":"c.png"},"store_product_variant":null,"order_product_detail":null}],"store_customer_address":{"id":11,"name":"Home","address":"Jl. Merdeka 1",
        "phone_number":"0811","zip_code":null,"province":{"id":1,"name":"Jakarta"},"city":{"id":5,"name":"Jakarta Pusat"},"district":null,"is_default":true},
        "store_expedition":{"id":7,"name":"JNE","service":{"id":70,"name":"REG","cost":{"value":20000,"estimation_day":"2-3","estimation_date":"2026-12-18"}}},
        "payment_method":{"id":9,"name":"BCA","image_path":"bca.png"},
        "store_order_summary":[{"description":"Subtotal","amount":300000}],"date":"2026-12-15 10:00:00","time_limit":"2099-12-16 10:00:00",
        "store_order_status":{"id":$status,"name":"Waiting payment"},"receipt_number":"JNE123","show_invoice":true,
        "invoice":{"id":5,"order_number":"INV-$id","invoice_total_amount":300000,"invoice_items":[],"invoice_fees":[],"invoice_status":{"id":1,"name":"Unpaid"},
        "customer_service_link":null,"pdf_url":null,"payment":{"id":1,"payment_date":"2026-12-15 10:00:00","payment_status":{"id":1,"name":"Pending"},
        "payment_method":{"id":2,"name":"BCA","image_path":null,"transaction_expired_time":null,"va_numbers":[{"name":"BCA VA","code":"8801"},{"name":"BCA","code":"8802"}]}}}}"""

    /**
     * Both answers are registered before the launch, so the first screen finds them.
     */
    private fun open(link: String): Screens {
        api.answer("GET /api/dbl-store/order/list?is_recent_transaction=true&p=1", """{"data":[${order(42, 2)},${order(43, 7)}]}""")
        api.answer("GET /api/dbl-store/order/42/detail", """{"data":${order(42, 2)}}""")
        return Screens().apply { launch("https://www.sports-league.example/app/store/$link") }
    }

    /**
     * A getter, so each use reads the requests made up to that point.
     */
    private val paths get() = api.requests().map { it.path }

    @Test
    fun myOrdersListsTheRecentOrders() {
        val screens = open("my-order")

        assertTrue(paths.contains("/api/dbl-store/order/list?is_recent_transaction=true&p=1"))
        val list = screens.top.findViewById<RecyclerView>(dbl.play.store.R.id.orders_list)
        // The adapter holds both orders; the second count comes from Screens.wholeRows on the
        // laid-out list.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(2, screens.wholeRows(list))
    }

    @Test
    fun thePaymentScreenShowsTheOrdersAccounts() {
        val screens = open("payment/42")

        assertTrue(paths.contains("/api/dbl-store/order/42/detail"))
        // Both the bank name and the account rows come from the invoice payment's method.
        assertEquals("BCA", (screens.find("bankName") as TextView).text.toString())
        // One child for each of the two va_numbers.
        assertEquals(2, (screens.find("accountContainer") as LinearLayout).childCount)
        // The amount, the due date and the countdown show on the screen, in the refresh view's room.
        assertTrue(screens.find("refresh").height > 0)
        // getGlobalVisibleRect returns false for a view with no visible area on screen; the name
        // passed as the message tells which view failed.
        for (name in listOf("price", "dueDate", "timerText")) assertTrue(name, screens.find(name).getGlobalVisibleRect(Rect()))

        screens.click("Pay")
        // Pay puts the checkout fragment on top of the payment screen's fragments.
        assertTrue((screens.top as FragmentActivity).supportFragmentManager.fragments.last() is StoreCheckoutFragment)
    }

    @Test
    fun anExpiredOrdersPaymentScreenClosesOnItsDialogsOk() {
        // Moves the time limit into the past, so the order opens already expired.
        api.answer("GET /api/dbl-store/order/42/detail", """{"data":${order(42, 2).replace("2099-12-16", "2020-12-16")}}""")
        val screens = Screens().apply { launch("https://www.sports-league.example/app/store/payment/42") }
        // Keeps the payment activity, because the top screen may change once OK is pressed.
        val payment = screens.top

        screens.find("The payment time has expired.")
        screens.click("OK")
        assertTrue(payment.isFinishing)
    }

    @Test
    fun anOrdersDetailShowsItsItemsAndTotal() {
        val screens = open("order/42")

        // The view named eventTime holds the order number.
        assertEquals("ORD-42", (screens.find("eventTime") as TextView).text.toString())
        assertEquals(2, (screens.find("recyclerView") as RecyclerView).adapter!!.itemCount)
        // Matches the two items' total_price added up, 300000 + 50000, without the 20000 shipment.
        assertEquals("$350,000.00", (screens.find("button2") as TextView).text.toString())
    }

    @Test
    fun anOrderOpensItsInvoiceCopiesItsTrackingNumberAndShowsItsShipment() {
        // Two tracking steps, which the sheet later lists as two rows.
        api.answer("GET /api/dbl-store/order/42/tracking", """{"data":{"detail":[{"id":1,"description":"Picked up","date":"2026-12-15 12:00:00",
            "city_name":"Jakarta"},{"id":2,"description":"Sorted","date":"2026-12-16 08:00:00","city_name":"Bandung"}]}}""")
        val screens = open("order/42")
        // Status 2 shows the approve button as "Order received".
        assertEquals("Order received", screens.top.findViewById<TextView>(dbl.play.R.id.btnApprove).text.toString())

        screens.click("See invoice")
        // find serves as the check that the invoice shows the order number.
        screens.find("Order Number ORD-42")
        // Back to the detail, where the copy and track buttons are.
        screens.back()
        screens.click("Copy tracking number")
        val clipboard = screens.top.getSystemService(ClipboardManager::class.java)
        // The clip holds the order's receipt_number.
        assertEquals("JNE123", clipboard.primaryClip!!.getItemAt(0).text.toString())
        screens.click("Track shipment")

        assertTrue(paths.contains("/api/dbl-store/order/42/tracking"))
        // The tracking request has been sent, and the sheet lists both steps.
        assertEquals(2, (screens.find("recycler_view") as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun theShipmentSheetStaysWhenTheScreenIsRecreated() {
        api.answer("GET /api/dbl-store/order/42/tracking", """{"data":{"detail":[{"id":1,"description":"Picked up","date":"2026-12-15 12:00:00",
            "city_name":"Jakarta"},{"id":2,"description":"Sorted","date":"2026-12-16 08:00:00","city_name":"Bandung"}]}}""")
        val screens = open("order/42")
        screens.click("Track shipment")
        // recreate rebuilds the activity, and settle lets the restored sheet lay out before it is
        // checked.
        screens.top.recreate()
        screens.settle()

        assertEquals(2, (screens.find("recycler_view") as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun theSellerRowOpensTheSellersLink() {
        val link = "https://wa.me/6281100?text=ORD-42"
        // Puts this link in place of the seller's whatsapp_link in the detail reply.
        api.answer("GET /api/dbl-store/order/42/detail", """{"data":${order(42, 2).replace("https://wa.me/1", link)}}""")
        val screens = Screens().apply { launch("https://www.sports-league.example/app/store/order/42") }

        screens.click("Contact the seller")
        // The last intent in screens.outside carries the seller link as its data.
        assertEquals(link, screens.outside.last().dataString)
    }

    @Test
    fun anOrdersInvoiceShowsTheInvoicedItems() {
        val screens = open("order/42/invoice")

        screens.find("Order Number ORD-42")
        // invoice_items in the reply is empty, so the two rows match the order's two items.
        assertEquals(2, screens.top.findViewById<RecyclerView>(dbl.play.store.R.id.invoice_items_list).adapter!!.itemCount)
    }
}
