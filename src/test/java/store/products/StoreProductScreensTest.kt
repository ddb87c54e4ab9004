/*
 * Opens the store's product screens by link on a device-like runner. AppServer answers with canned
 * JSON: product builds one product, optionally with variants, and open registers category 1's
 * list, product 12's related list and product 12's detail before it launches the link on a given
 * Screens. openSignedIn signs a user in on its Screens first, for the cart and the order. The
 * tests check what each screen shows, the request paths and bodies it sends, and which sheets
 * survive a recreated activity.
 */
package store.products

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import checkout.StoreCheckoutFragment
import dbl.play.store.R
import dbl.play.ui.team.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/**
 * The store's product screens from their links: a category's products, a product's detail with related products, its
 * options added to the cart, and buying it.
 */
@RunWith(DeviceRunner::class)
class StoreProductScreensTest {

    @get:Rule val api = AppServer()

    /**
     * Every product costs 150000 and has a stock of 9 and one preview. variants is put into the
     * JSON as it is, so the default null gives "store_product_variants":null.
     */
    private fun product(id: Int, name: String, variants: String? = null) = """{"id":$id,"name":"$name","img_path":"p.png","description":"Nice","shipping_and_return":"Ships in 2 days.",
        "price":150000,"price_before_promo":null,"promo_label":null,"stock":9,"stock_lower_limit":1,"store_product_previews":[{"id":1,"img_path":"a.png"}],
        "store_product_variants":$variants,"store_product_sizes":null,"store_seller":{"id":3,"whatsapp_link":null}}"""

    /**
     * screens can be passed in, so a Screens that already has a signed-in user launches the link.
     */
    private fun open(link: String, variants: String? = null, screens: Screens = Screens()): Screens {
        // The same two products serve as category 1's list and as product 12's related list.
        val products = """{"data":[${product(12, "Jersey")},${product(13, "Cap")}]}"""
        api.answer("GET /api/dbl-store/product?p=1&store_product_category_id=1", products)
        api.answer("GET /api/dbl-store/product/12/related", products)
        api.answer("GET /api/dbl-store/product/12/detail", """{"data":${product(12, "Jersey", variants)}}""")
        return screens.apply { launch("https://www.sports-league.example/app/store/$link") }
    }

    /** A signed-in user on product 12's detail. */
    private fun openSignedIn(variants: String? = null) = Screens().also { signIn(it, api, 7) }.let { open("product/12", variants, it) }

    @Test
    fun aCategorysProductsShowUnderItsTitle() {
        val screens = open("products?category=1&title=Jerseys")

        // find serves as the check that the title from the link's title parameter is shown.
        screens.find("Jerseys")
        // Both products of category 1 reach the list.
        assertEquals(2, screens.top.findViewById<RecyclerView>(R.id.product_list).adapter!!.itemCount)
    }

    @Test
    fun aPriceSortReloadsTheCategorysProducts() {
        val screens = open("products?category=1&title=Jerseys")

        screens.click("Sort by price")
        screens.click("Price: high to low")
        screens.click("Apply")

        // A high-to-low price sort adds sort_by=price&order_by=desc after the category id, still
        // on page 1.
        assertTrue(api.requests().any { it.path == "/api/dbl-store/product?p=1&store_product_category_id=1&sort_by=price&order_by=desc" })
    }

    /** The sheet's callback can't be saved: the sheet that the system recreates closes, and the products show. */
    @Test
    fun theSortSheetClosesWhenTheScreenIsRecreated() {
        val screens = open("products?category=1&title=Jerseys")
        screens.click("Sort by price")
        screens.top.recreate()
        // settle lets the recreated activity finish restoring before the checks.
        screens.settle()

        // No dialog is left open, and the category title shows again.
        assertNull(screens.dialog())
        screens.find("Jerseys")
    }

    @Test
    fun anEmptyCategoryShowsItsMessageWithNoButton() {
        // Category 2 is answered with no products and a message; open registers only category 1.
        api.answer("GET /api/dbl-store/product?p=1&store_product_category_id=2", """{"data":[],"message":"No products yet"}""")
        val screens = open("products?category=2&title=Caps")

        // The empty state shows the server's message.
        assertEquals("No products yet", screens.top.findViewById<TextView>(R.id.emptyMessage).text.toString())
        assertFalse(screens.top.findViewById<View>(R.id.button_01af).isShown) // no retry that does nothing
    }

    @Test
    fun aCategorysSearchEntryOpensTheProductSearch() {
        val screens = open("products?category=1&title=Jerseys")
        assertFalse(screens.describe().contains("ProgressBar")) // the entry, not a spinner that never stops

        screens.click("Search products")

        // search_src_text is the SearchView's text field; seeing it means the search screen
        // opened.
        assertTrue(screens.find("search_src_text").isShown)
    }

    @Test
    fun aTypeChipLoadsThatTypesProducts() {
        // Away kit is type 6.
        api.answer("GET /api/dbl-store/product/type/list", """{"data":[{"id":5,"name":"Home kit"},{"id":6,"name":"Away kit"}]}""")
        val screens = open("products?category=1&title=Jerseys")

        screens.click("Away kit")

        // Picking a type adds store_product_type_id to the category's page 1 request.
        assertTrue(api.requests().any { it.path == "/api/dbl-store/product?p=1&store_product_category_id=1&store_product_type_id=6" })
    }

    @Test
    fun theSecondTabShowsTheShippingAndReturnText() {
        val screens = open("product/12")

        // The second tab swaps the description text for the product's shipping_and_return text.
        screens.click("Shipping & Return")

        assertEquals("Ships in 2 days.", screens.top.findViewById<TextView>(R.id.description_text).text.toString())
    }

    @Test
    fun aProductsDetailShowsWithRelatedProducts() {
        val screens = open("product/12")

        assertEquals("Jersey", screens.top.findViewById<TextView>(R.id.product_name_text).text.toString())
        // The related list holds both products of the shared answer.
        assertEquals(2, screens.top.findViewById<RecyclerView>(R.id.related_list).adapter!!.itemCount)
    }

    @Test
    fun theChosenVariantSizeAndQuantityGoToTheCart() {
        // Both variants share these sizes: M (id 31) with a stock of 4, and L (id 32) with none.
        val sizes = """[{"id":31,"name":"M","stock":4},{"id":32,"name":"L","stock":0}]"""
        fun variant(id: Int, name: String) = """{"id":$id,"name":"$name","stock":5,"price":160000,"price_before_promo":null,"promo_label":null,
            "img_path":"v.png","store_product_sizes":$sizes}"""
        api.answer("POST /api/dbl-store/product/12/add-cart", """{"message":"Added to cart"}""")
        // Variant 21 is Home and variant 22 is Away.
        val screens = openSignedIn("[${variant(21, "Home")},${variant(22, "Away")}]")

        // The button is clicked through its view, and settle lets the option sheet open before the
        // options are picked.
        screens.top.findViewById<View>(R.id.buy_now_button).performClick()
        screens.settle()
        // Away selects variant 22 and M selects size 31; + raises the quantity from 1, the
        // quantity an order without options sends, to 2; Add to Cart sends the request.
        for (option in listOf("Away", "M", "+", "Add to Cart")) screens.click(option)

        val added = api.requests().single { it.path == "/api/dbl-store/product/12/add-cart" }
        // The form body carries variant 22, size 31 and quantity 2.
        assertEquals("store_product_variant_id=22&store_product_size_id=31&quantity=2", added.body.readUtf8())
        // The toast shows the server's message.
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast())
        // The sheet closes after the item is added.
        assertNull(screens.dialog())
    }

    /** The sheet's callbacks can't be saved: the sheet that the system recreates closes, and the product shows. */
    @Test
    fun theOptionSheetClosesWhenTheScreenIsRecreated() {
        // One variant with no store_product_sizes key.
        val screens = openSignedIn("""[{"id":21,"name":"Home","stock":5,"price":160000,"price_before_promo":null,"promo_label":null,"img_path":"v.png"}]""")
        screens.top.findViewById<View>(R.id.buy_now_button).performClick()
        screens.settle()
        screens.top.recreate()
        screens.settle()

        assertNull(screens.dialog())
        assertEquals("Jersey", screens.top.findViewById<TextView>(R.id.product_name_text).text.toString())
    }

    @Test
    fun buyingAProductOpensTheCheckoutOfItsOrder() {
        // The order reply's id, 42, decides which order the checkout opens.
        api.answer("POST /api/dbl-store/product/12/order", """{"data":{"id":42}}""")
        // A minimal order detail, just enough for the checkout to load order 42.
        api.answer("GET /api/dbl-store/order/42/detail", """{"data":{"id":42,"store_order_number":"ORD-42","store_seller":{"id":3},"store_order_details":[],
            "store_customer_address":null,"store_order_summary":[],"store_expedition":null,"payment_method":null,"invoice":null,
            "store_order_status":{"id":1,"name":"New"}}}""")
        val screens = openSignedIn()

        screens.click("Buy now")

        // Buying with no options picked sends a quantity of 1.
        assertEquals("quantity=1", api.requests().single { it.path == "/api/dbl-store/product/12/order" }.body.readUtf8())
        val checkout = (screens.top as FragmentActivity).supportFragmentManager.fragments.last()
        // The checkout fragment receives the new order's id as a Long under "store-order-id".
        assertEquals(42L, (checkout as StoreCheckoutFragment).requireArguments().getLong("store-order-id"))
    }

    @Test
    fun aSearchShowsTheProductsFound() {
        // Only the keyword "Jer" is answered, on page 1.
        api.answer("GET /api/dbl-store/product?p=1&keyword=Jer", """{"data":[${product(12, "Jersey")},${product(13, "Jersey Away")}]}""")
        val screens = open("search")

        // Types into the SearchView's text field.
        screens.type("search_src_text", "Jer")
        screens.settle() // the search waits a second after the typing stops

        assertEquals(2, (screens.find("productList") as RecyclerView).childCount) // both rows shown
    }

    @Test
    fun theSearchShowsItsEmptyStateOnlyForASearchThatFindsNothing() {
        // A search that finds nothing returns an empty list with a message.
        api.answer("GET /api/dbl-store/product?p=1&keyword=Zzz", """{"data":[],"message":"No products match"}""")
        val screens = open("search")
        assertFalse(screens.describe().contains("#myOrdersSection")) // nothing searched yet

        screens.type("search_src_text", "Zzz")
        screens.settle()

        // A height above 0 means the message has been laid out and shows.
        assertTrue(screens.find("No products match").height > 0)
    }
}
