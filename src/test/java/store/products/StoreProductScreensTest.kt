package store.products

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dbl.play.store.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The store's product screens from their links: a category's products, and a product's detail with related products. */
@RunWith(DeviceRunner::class)
class StoreProductScreensTest {

    @get:Rule val api = AppServer()

    private fun product(id: Int, name: String) = """{"id":$id,"name":"$name","img_path":"p.png","description":"Nice","shipping_and_return":null,
        "price":150000,"price_before_promo":null,"promo_label":null,"stock":9,"stock_lower_limit":1,"store_product_previews":[{"id":1,"img_path":"a.png"}],
        "store_product_variants":null,"store_product_sizes":null,"store_seller":{"id":3,"whatsapp_link":null}}"""

    private fun open(link: String): Screens {
        val products = """{"data":[${product(12, "Jersey")},${product(13, "Cap")}]}"""
        api.answer("GET /api/dbl-store/product?p=1&store_product_category_id=1", products)
        api.answer("GET /api/dbl-store/product/12/related", products)
        api.answer("GET /api/dbl-store/product/12/detail", """{"data":${product(12, "Jersey")}}""")
        return Screens().apply { launch("https://www.sports-league.example/app/store/$link") }
    }

    @Test
    fun aCategorysProductsShowUnderItsTitle() {
        val screens = open("products?category=1&title=Jerseys")

        screens.find("Jerseys")
        assertEquals(2, screens.top.findViewById<RecyclerView>(R.id.product_list).adapter!!.itemCount)
    }

    @Test
    fun aProductsDetailShowsWithRelatedProducts() {
        val screens = open("product/12")

        assertEquals("Jersey", screens.top.findViewById<TextView>(R.id.product_name_text).text.toString())
        assertEquals(2, screens.top.findViewById<RecyclerView>(R.id.related_list).adapter!!.itemCount)
    }
}
