package store.address

import android.widget.Spinner
import app.api3.ApiServerSetting
import com.google.android.material.textfield.TextInputLayout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.DeviceRunner
import testsupport.Screens

/** The store's address form from its link: the chosen province loads its cities, and the address is saved with both. */
@RunWith(DeviceRunner::class)
class CreateAddressScreenTest {

    private val server = MockWebServer()
    private val requests = mutableListOf<RecordedRequest>()

    @After
    fun stop() = server.shutdown().also { System.clearProperty(ApiServerSetting.PROPERTY) }

    @Test
    fun theChosenProvinceAndCityAreSaved() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                when (request.path!!.substringBefore('?').also { requests += request }) {
                    "/api/provinces" -> """{"data":[{"id":1,"name":"Jakarta"},{"id":2,"name":"Bandung"}]}"""
                    "/api/cities" -> """{"data":[{"id":5,"name":"Bandung Kota"},{"id":6,"name":"Cimahi"}]}"""
                    "/api/district" -> """{"data":[]}"""
                    else -> """{"message":"Saved","data":{"id":77,"name":"School"}}"""
                }
            )
        }
        System.setProperty(ApiServerSetting.PROPERTY, server.url("/").toString())
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/store/shipping-address/create")

        (screens.find("spinProvince") as Spinner).setSelection(1)
        screens.settle()
        assertTrue(requests.any { it.path == "/api/cities?province_id=2" })
        (screens.find("spinCity") as Spinner).setSelection(1)
        screens.settle()
        mapOf("tilAddressTitle" to "School", "tilAddress" to "Jl. Sekolah 2", "tilCellphone" to "0812")
            .forEach { (field, text) -> (screens.find(field) as TextInputLayout).editText!!.setText(text) }
        screens.click("btnSubmit")

        val saved = requests.single { it.path == "/api/dbl-store/customer-address/add" }.body.readUtf8()
        assertTrue(saved, saved.contains("province_id=2&city_id=6"))
    }
}
