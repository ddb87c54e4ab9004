package app.store2

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dbl.play.store.presentation.StoreActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The store opened from the cart link shows the cart in the store module's layouts: each item the server holds, and the total. */
@RunWith(DeviceRunner::class)
class StoreCartScreenTest {

    @get:Rule val api = AppServer()

    private fun item(id: Int, name: String, price: Int, quantity: Int) = """{"id":$id,"product":{"id":${id + 10},"name":"$name",
        "img_path":"p.png","price":$price,"quantity":$quantity,"stock":9,"cart_detail":null,"product_variant":null,"product_size":null}}"""

    @Test
    fun theCartLinkShowsTheCartsItemsAndTotal() {
        api.answer("GET /api/dbl-store/cart", """{"data":[${item(7, "Jersey", 150000, 2)},${item(8, "Ball", 90000, 1)}]}""")

        val store = Screens().launch("https://www.sports-league.example/app/store/cart") as StoreActivity

        // The store module's ids: the cart's list, an item's name and the cart's total.
        val list = store.findViewById<RecyclerView>(2114125893)
        assertEquals(listOf("Jersey", "Ball"), (0 until 2).map { list.getChildAt(it).findViewById<TextView>(2114125945).text.toString() })
        assertEquals("Rp390.000", store.findViewById<TextView>(2114125963).text.toString())
    }
}
