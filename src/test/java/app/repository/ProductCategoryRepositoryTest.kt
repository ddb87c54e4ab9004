/*
 * Checks ProductCategoryRepository against a MockWebServer whose ProductApi comes from the
 * testsupport api helper. Each test queues canned replies, calls fetchCategories and compares the
 * DataResult it returns. The server's request count shows the caching: a success answers a second
 * call without a new request, while an error is not kept, so the next call reaches the server
 * again.
 */
package app.repository

import dbl.play.core.domain.DataResult
import dbl.play.store.data.remote.model.StoreProductTypeResponse
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import store.api.ProductApi
import testsupport.api

/** The store's product categories, fetched through ProductApi from a server on this machine. */
class ProductCategoryRepositoryTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, queue and
     * request count.
     */
    private val server = MockWebServer()

    private fun repository() = ProductCategoryRepository(server.api(ProductApi::class.java))

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun categoriesAreFetchedOnceAndThenServedFromTheCache() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"message":"ok","data":[{"id":3,"name":"Jersey"}]}"""))
        val repository = repository()

        val expected = DataResult.Success(listOf(StoreProductTypeResponse(3, "Jersey")), "ok")
        assertEquals(expected, repository.fetchCategories())
        // takeRequest hands back recorded requests in the order they were sent, so this is the
        // first fetch's path.
        assertEquals("/api/dbl-store/product/type/list", server.takeRequest().path)
        // No reply is queued for this call, and the request count of 1 below shows that this
        // second result came from the cache.
        assertEquals(listOf(StoreProductTypeResponse(3, "Jersey")), (repository.fetchCategories() as DataResult.Success).data)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aServerErrorCarriesItsStatusAndIsNotCached() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503).setBody("""{"message":"Maintenance","image_path":"down.png"}"""))
        server.enqueue(MockResponse().setBody("""{"data":[]}"""))
        val repository = repository()

        // The 503 body's message and image_path travel into the Error beside the status.
        assertEquals(DataResult.Error(503, "Maintenance", "down.png"), repository.fetchCategories())
        // The second queued reply has no message, so the expected Success is built without one; a
        // count of 2 means the failed result was not cached.
        assertEquals(DataResult.Success(emptyList<StoreProductTypeResponse>()), repository.fetchCategories())
        assertEquals(2, server.requestCount)
    }
}
