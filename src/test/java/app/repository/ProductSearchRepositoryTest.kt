/*
 * Drives one ProductSearchRepository built on CartApi through a MockWebServer in three steps:
 * addToCart, getCart and checkout. Each step queues its reply before the call and takes the
 * recorded request after it, so every check matches the request that step sent. The form bodies
 * show how the arguments are encoded, and the 422 reply shows an error status and message passing
 * into DataResult.Error.
 */
package app.repository

import dbl.play.core.domain.DataResult
import dbl.play.store.data.remote.model.StoreCartResponse
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import store.api.CartApi
import testsupport.api

/** The store's cart: adding a product, reading the cart back and checking out, through CartApi on this machine. */
class ProductSearchRepositoryTest {

    private val server = MockWebServer()

    private fun repository() = ProductSearchRepository(server.api(CartApi::class.java))

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun aProductIsAddedReadBackAndCheckedOut() = runBlocking {
        val repository = repository()

        server.enqueue(MockResponse().setBody("""{"message":"Added"}"""))
        // In addToCart(12, 4, null, 2), 12 goes into the path and 4 and 2 into the form; the null
        // third argument adds no field, as the two-field body below shows.
        assertEquals(DataResult.Success(null, "Added"), repository.addToCart(12, 4, null, 2))
        val added = server.takeRequest()
        assertEquals("/api/dbl-store/product/12/add-cart", added.path)
        assertEquals("store_product_variant_id=4&quantity=2", added.body.readUtf8())

        // One cart row whose product carries a variant and no size, so both the filled and the
        // null nested branches get parsed.
        server.enqueue(MockResponse().setBody("""{"data":[{"id":7,"product":{"id":12,"name":"Jersey","img_path":"j.png",
            "price":150000,"quantity":2,"stock":9,"cart_detail":null,"product_variant":{"id":4,"price":175000,"stock":3,
            "img_path":"v.png","store_product_size":null},"product_size":null}}]}"""))
        // single() fails unless the cart holds exactly one row.
        val cart = (repository.getCart() as DataResult.Success).data!!.single()
        assertEquals(7L, cart.id)
        // The variant's null store_product_size becomes the last constructor value.
        assertEquals(StoreCartResponse.Item.Variant(4, 175000, 3, "v.png", null), cart.item.variant)
        assertNull(cart.item.size)
        assertEquals("/api/dbl-store/cart", server.takeRequest().path)

        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"message":"Out of stock"}"""))
        assertEquals(DataResult.Error(422, "Out of stock", null), repository.checkout(listOf(7L, 8L)))
        // %5B%5D is the URL encoding of [], so each id becomes its own store_cart_id[] field, in
        // list order: 7 then 8.
        assertEquals("store_cart_id%5B%5D=7&store_cart_id%5B%5D=8", server.takeRequest().body.readUtf8())
    }
}
