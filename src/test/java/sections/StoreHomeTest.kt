/*
 * Opens the main screen, switches to the store tab and checks what the store home builds from the
 * GET /api/dbl-store/home reply. The tests check row counts, a lone category's visibility, and the
 * request paths sent when the search row, a banner, a category and a product are tapped, with each
 * tap but the last followed by a back to the store.
 */
package sections

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens
import store.search.StoreProductSearchFragment

/** The main screen's store page: the store's home with its banners, categories and product sections. */
@RunWith(DeviceRunner::class)
class StoreHomeTest {

    @get:Rule val api = AppServer()

    /**
     * Product JSON for a given id, named "Jersey " plus the id, at price 250000 with no promotion.
     */
    private fun product(id: Int) = """{"id":$id,"name":"Jersey $id","img_path":"","price":250000,"price_before_promo":null,"promo_label":null}"""

    @Test
    fun theStorePageShowsTheStoresSections() {
        // Two banners, two categories and two trending sections, with two products each.
        api.answer("GET /api/dbl-store/home", """{"data":{"banners":[{"id":1,"name":"Sale","img_path":"","url":null},{"id":2,"name":"New","img_path":"","url":null}],
            "product_categories":[{"id":1,"name":"Jerseys","img_path":""},{"id":2,"name":"Balls","img_path":""}],
            "trending":[{"title":"Trending","items":[${product(1)},${product(2)}]},{"title":"Equipment","items":[${product(3)},${product(4)}]}]}}""")
        val screens = Screens()
        screens.launch()

        screens.click("nav_store")

        // The banners' carousel, the categories and the two product sections.
        assertEquals(4, (screens.find("recyclerView") as RecyclerView).adapter!!.itemCount)
        // The carousel has one page per banner, so it counts 2.
        assertEquals(2, screens.top.findViewById<ViewPager2>(dbl.play.store.R.id.carousel_pager).adapter!!.itemCount)
    }

    @Test
    fun aStoreOfOneCategoryShowsIt() {
        // Exactly one banner, one category and one product.
        api.answer("GET /api/dbl-store/home", """{"data":{"banners":[{"id":1,"name":"Sale","img_path":"","url":null}],
            "product_categories":[{"id":1,"name":"Jerseys","img_path":""}],"trending":[{"title":"Trending","items":[${product(1)}]}]}}""")
        val screens = Screens()
        screens.launch()

        screens.click("nav_store")

        assertTrue(screens.find("Jerseys").isShown)
    }

    @Test
    fun theSearchRowABannerACategoryAndAProductOpenTheirScreens() {
        // The first banner's url leads to product 3; the second has none.
        api.answer("GET /api/dbl-store/home", """{"data":{"banners":[{"id":1,"name":"Sale","img_path":"",
            "url":"https://www.sports-league.example/app/store/product/3"},{"id":2,"name":"New","img_path":"","url":null}],
            "product_categories":[{"id":1,"name":"Jerseys","img_path":""},{"id":2,"name":"Balls","img_path":""}],
            "trending":[{"title":"Trending","items":[${product(1)},${product(2)}]}]}}""")
        val screens = Screens()
        screens.launch()
        screens.click("nav_store")

        screens.click("Search products")
        assertTrue(screens.screen() is StoreProductSearchFragment)
        // Each back returns to the store page so the next tap finds its row.
        screens.back()
        screens.click("banner_image")
        screens.back()
        screens.click("Jerseys")
        screens.back()
        screens.click("Jersey 1")

        // Every request path the server received, checked below as a set regardless of order.
        val paths = api.requests().map { it.path }
        // The banner's link opens product 3, the category its products, the product its detail.
        assertTrue(paths.containsAll(listOf("/api/dbl-store/product/3/detail", "/api/dbl-store/product?p=1&store_product_category_id=1",
            "/api/dbl-store/product/1/detail")))
    }

    /** The store screen on top. */
    private fun Screens.screen() = (top as FragmentActivity).supportFragmentManager.fragments.last()
}
