package app.store2

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.di2.AppModules
import app.util3.AppUtils
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import testsupport.appRetrofit
import testsupport.idleMainLooperUntil
import testsupport.startApp

/** The store cart as its screen gets it from the store's modules: the items load, and the order button checks them out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartViewModelTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown().also { stopKoin() }

    @Test
    fun theCartLoadsAndItsItemsAreCheckedOut() {
        startApp()
        AppUtils.loadKoinModules(AppModules.modules())
        loadKoinModules(module { single<Retrofit> { server.appRetrofit() } })
        server.enqueue(MockResponse().setBody("""{"data":[{"id":7,"product":{"id":12,"name":"Jersey","img_path":"j.png",
            "price":150000,"quantity":2,"stock":9,"cart_detail":null,"product_variant":null,"product_size":null}}]}"""))

        val cart = GlobalContext.get().get<CartViewModel>()
        idleMainLooperUntil { cart.currentState.items != null }
        assertEquals("/api/dbl-store/cart", server.takeRequest().path)
        assertEquals(listOf("Jersey"), cart.currentState.items!!.map { it.name })
        assertEquals(StoreCartEvent.CLICK, cart.currentState.status)

        server.enqueue(MockResponse().setBody("""{"data":{"id":55}}"""))
        cart.viewModelScope.launch(block = SubmitCartItemsCoroutine(cart, listOf(7L)))
        idleMainLooperUntil { cart.event.value != null }
        assertEquals("store_cart_id%5B%5D=7", server.takeRequest().body.readUtf8())
        assertEquals(AddressLoadedEvent(55), cart.event.value!!.value)
    }
}
