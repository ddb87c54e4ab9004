package store.products

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api3.ApiServerSetting
import dbl.play.store.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.DeviceRunner
import testsupport.Screens

/** The store's product screens from their links: a category's products, and a product's detail with related products. */
@RunWith(DeviceRunner::class)
class StoreProductScreensTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown().also { System.clearProperty(ApiServerSetting.PROPERTY) }

    private fun product(id: Int, name: String) = """{"id":$id,"name":"$name","img_path":"p.png","description":"Nice","shipping_and_return":null,
        "price":150000,"price_before_promo":null,"promo_label":null,"stock":9,"stock_lower_limit":1,"store_product_previews":[{"id":1,"img_path":"a.png"}],
        "store_product_variants":null,"store_product_sizes":null,"store_seller":{"id":3,"whatsapp_link":null}}"""

    private fun open(link: String): Screens {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/api/dbl-store/product?p=1&store_product_category_id=1", "/api/dbl-store/product/12/related" ->
                    MockResponse().setBody("""{"data":[${product(12, "Jersey")},${product(13, "Cap")}]}""")
                "/api/dbl-store/product/12/detail" -> MockResponse().setBody("""{"data":${product(12, "Jersey")}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        System.setProperty(ApiServerSetting.PROPERTY, server.url("/").toString())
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
