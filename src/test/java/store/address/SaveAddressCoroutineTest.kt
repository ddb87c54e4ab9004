/*
 * Calls saveAddressCoroutine directly on a ChatViewModel whose address and location APIs share one
 * MockWebServer, under Robolectric. The dispatcher answers the province list itself and answers
 * every other path with the test's response, recording those requests. save waits for the
 * provinces to load, sets the chosen province and city on a copy of the state, runs the save to
 * its end, and then waits for the event that the save posts. The tests check that event, the
 * request that was sent and the state's status.
 */
package store.address

import android.app.Application
import app.api.services.LocationApi
import app.coroutine.states.CachedItemsRepository
import app.repository.SessionRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.api.CustomerAddressApi
import testsupport.api
import testsupport.idleMainLooperUntil

/** The store's address form: provinces load when it opens, and a filled form is saved as a new address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaveAddressCoroutineTest {

    private val server = MockWebServer()
    /**
     * Holds only the requests that got the add response; the province load is not recorded, so
     * single() finds the save.
     */
    private val saved = mutableListOf<RecordedRequest>()

    @After
    fun stopServer() = server.shutdown()

    private fun viewModel(addResponse: MockResponse): ChatViewModel {
        // The dispatcher is set before the view model is built, because the province load starts
        // once the view model exists.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/api/provinces" -> MockResponse().setBody("""{"data":[{"id":31,"name":"DKI Jakarta"}]}""")
                else -> addResponse.also { saved += request }
            }
        }
        return ChatViewModel(
            null,
            SessionRepository(server.api(CustomerAddressApi::class.java)),
            CachedItemsRepository(server.api(LocationApi::class.java))
        )
    }

    private fun save(viewModel: ChatViewModel) {
        // provinces stays null until the load is answered; copying the state any earlier would
        // build a form with no provinces.
        idleMainLooperUntil { (viewModel.currentState as CreateAddressState).provinces != null }
        val form = (viewModel.currentState as CreateAddressState)
            .copy(selectedProvince = Province2(31, "DKI Jakarta"), selectedCity = City2(3171, "Jakarta Selatan"))
        // runBlocking returns when the coroutine ends, but the event only arrives through the main
        // looper, hence the wait that follows.
        runBlocking { saveAddressCoroutine(viewModel, "Rumah", "Jl. Sudirman 1", "0812", "12190", form) }
        idleMainLooperUntil { viewModel.event.value != null }
    }

    @Test
    fun aFilledFormIsSavedAsANewAddress() {
        val viewModel = viewModel(MockResponse().setBody("""{"data":{"id":77,"name":"Rumah"}}"""))
        save(viewModel)

        assertEquals(listOf(Province2(31, "DKI Jakarta")), (viewModel.currentState as CreateAddressState).provinces)
        assertEquals(AddressSavedEvent(77), viewModel.event.value!!.value)
        val request = saved.single()
        assertEquals("/api/dbl-store/customer-address/add", request.path)
        // The fields are form-encoded in this order and spaces become %20; 31 and 3171 come from
        // the selections on the copied state.
        assertEquals(
            "name=Rumah&phone_number=0812&address=Jl.%20Sudirman%201&zip_code=12190&province_id=31&city_id=3171",
            request.body.readUtf8()
        )
    }

    @Test
    fun aRefusedAddressShowsTheServersMessageAndReopensTheForm() {
        val viewModel = viewModel(MockResponse().setResponseCode(422).setBody("""{"message":"Phone number is invalid"}"""))
        save(viewModel)

        assertEquals(ToastEvent("Phone number is invalid"), viewModel.event.value!!.value)
        // After the 422, the status is back at ContentState.initialState, so the form can be sent
        // again.
        assertEquals(ContentState.initialState, (viewModel.currentState as CreateAddressState).status)
    }
}
