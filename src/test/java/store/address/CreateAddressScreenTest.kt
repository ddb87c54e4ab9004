/*
 * Exercises the address form on a device-like runner: AppServer answers each method and path with
 * canned JSON, Screens opens the store link and clicks or types by visible text, and the requests
 * the screens sent are read back from AppServer and checked. The first test fills an empty form,
 * and the second reaches the form through an address card's Edit and changes only the name. Each
 * request check comes after the step that sends the request.
 */
package store.address

import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/**
 * The store's address form from its link: the chosen province loads its cities, and the address is saved with both; an
 * address card's Edit opens the form with that address, and Save sends the change.
 */
@RunWith(DeviceRunner::class)
class CreateAddressScreenTest {

    @get:Rule val api = AppServer()
    /**
     * Gathers the requests from both reads, so the final single() sees everything sent by then;
     * single() fails if the add request is missing or was sent twice.
     */
    private val requests = mutableListOf<RecordedRequest>()

    @Test
    fun theChosenProvinceAndCityAreSaved() {
        api.answer("GET /api/provinces", """{"data":[{"id":1,"name":"Jakarta"},{"id":2,"name":"Bandung"}]}""")
        // Only province 2's cities are answered, so picking Bandung (id 2) has to request exactly
        // this path.
        api.answer("GET /api/cities?province_id=2", """{"data":[{"id":5,"name":"Bandung Kota"},{"id":6,"name":"Cimahi"}]}""")
        // City 6 is Cimahi; its district list is empty.
        api.answer("GET /api/district?city_id=6", """{"data":[]}""")
        api.answer("POST /api/dbl-store/customer-address/add", """{"message":"Saved","data":{"id":77,"name":"School"}}""")
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/store/shipping-address/create")

        screens.click("Province") // the field opens its spinner's list
        screens.click("Bandung")
        requests += api.requests()
        // The city list must be loaded before the City field is used.
        assertTrue(requests.any { it.path == "/api/cities?province_id=2" })
        screens.click("City")
        screens.click("Cimahi")
        screens.type("Address name (e.g. Home)", "School")
        screens.type("Street and house number", "Jl. Sekolah 2")
        assertFalse(screens.find("btnSubmit").isEnabled) // no phone number yet
        // The phone is the last field typed, and the comment above shows Save is still disabled
        // without it.
        screens.type("Phone number", "0812")
        screens.click("Save Address")

        requests += api.requests()
        val saved = requests.single { it.path == "/api/dbl-store/customer-address/add" }.body.readUtf8()
        // The body carries ids, not labels: Bandung gives province_id=2 and Cimahi gives
        // city_id=6. Passing saved as the message prints the whole body if the check fails.
        assertTrue(saved, saved.contains("province_id=2&city_id=6"))
    }

    @Test
    fun anEditedAddressIsSavedWithItsRegion() {
        // Every address built here is in province 2 and city 6, and its street is "Jl. Sekolah"
        // followed by its id.
        fun address(id: Int, name: String, default: Boolean) = """{"id":$id,"name":"$name","address":"Jl. Sekolah $id","phone_number":"0812",
            "zip_code":null,"province":{"id":2,"name":"Bandung"},"city":{"id":6,"name":"Cimahi"},"district":null,"is_default":$default}"""
        api.answer("GET /api/dbl-store/customer-address", """{"data":[${address(77, "Home", true)},${address(78, "School", false)}]}""")
        // Only address 78 has a detail and an update answer, so the Edit below has to reach the
        // second card.
        api.answer("GET /api/dbl-store/customer-address/78/detail", """{"data":${address(78, "School", false)}}""")
        api.answer("GET /api/provinces", """{"data":[{"id":1,"name":"Jakarta"},{"id":2,"name":"Bandung"}]}""")
        api.answer("GET /api/cities?province_id=2", """{"data":[{"id":5,"name":"Bandung Kota"},{"id":6,"name":"Cimahi"}]}""")
        api.answer("GET /api/district?city_id=6", """{"data":[]}""")
        api.answer("POST /api/dbl-store/customer-address/78/update", """{"message":"Saved"}""")
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/store/shipping-address")

        screens.click("icon[2]")
        screens.click("Edit")
        assertFalse(screens.describe().contains("\"Jakarta\"")) // each region in its field, no list's first entry under it
        screens.type("Address name (e.g. Home)", "Library")
        screens.click("Save Address")

        val saved = api.requests().single { it.path == "/api/dbl-store/customer-address/78/update" }.body.readUtf8()
        // Only the name differs from the detail reply: street 78 is URL-encoded with %20, the null
        // zip_code is sent empty, and province and city stay 2 and 6. startsWith leaves any later
        // fields unchecked.
        assertTrue(saved, saved.startsWith("name=Library&phone_number=0812&address=Jl.%20Sekolah%2078&zip_code=&province_id=2&city_id=6"))
    }
}
