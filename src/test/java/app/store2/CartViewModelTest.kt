/*
 * Loads the app's Koin modules and takes CartViewModel from Koin's global context, so the view
 * model gets its dependencies from those modules and its requests reach the AppServer rule's
 * server. It waits on the main looper for the cart items from GET cart. It then launches
 * SubmitCartItemsCoroutine in the view model's scope, waits for the event that follows, and checks
 * the checkout form body and the id carried by AddressLoadedEvent.
 */
package app.store2

import androidx.lifecycle.viewModelScope
import app.di2.AppModules
import app.util3.AppUtils
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.idleMainLooperUntil

/** The store cart as its screen gets it from the store's modules: the items load, and the order button checks them out. */
@RunWith(DeviceRunner::class)
class CartViewModelTest {

    @get:Rule val api = AppServer()

    @Test
    fun theCartLoadsAndItsItemsAreCheckedOut() {
        // This must come before GlobalContext.get() resolves the view model.
        AppUtils.loadKoinModules(AppModules.modules())
        api.enqueue(MockResponse().setBody("""{"data":[{"id":7,"product":{"id":12,"name":"Jersey","img_path":"j.png",
            "price":150000,"quantity":2,"stock":9,"cart_detail":null,"product_variant":null,"product_size":null}}]}"""))

        val cart = GlobalContext.get().get<CartViewModel>()
        // The items load asynchronously, so the main looper runs until they are set.
        idleMainLooperUntil { cart.currentState.items != null }
        assertEquals("/api/dbl-store/cart", api.server.takeRequest().path)
        assertEquals(listOf("Jersey"), cart.currentState.items!!.map { it.name })
        assertEquals(StoreCartEvent.CLICK, cart.currentState.status)

        // Queued before the launch so the checkout request finds its reply; its data.id of 55 is
        // what the event carries.
        api.enqueue(MockResponse().setBody("""{"data":{"id":55}}"""))
        cart.viewModelScope.launch(block = SubmitCartItemsCoroutine(cart, listOf(7L)))
        idleMainLooperUntil { cart.event.value != null }
        // %5B%5D encodes [], so the single cart id 7 is sent as one store_cart_id[] field.
        assertEquals("store_cart_id%5B%5D=7", api.server.takeRequest().body.readUtf8())
        assertEquals(AddressLoadedEvent(55), cart.event.value!!.value)
    }
}
