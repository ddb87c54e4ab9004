/*
 * Tests the profile edit form. A signed-in account is saved first, then the form is built directly
 * or reached from the profile tab. Edits are sent by the save button as a multipart request to
 * /api/user/update, found among the recorded requests. The pick lists are answered so the chosen
 * entries' ids can be read back from the sent body.
 */
package dbl.play.ui.profile

import dbl.play.model.auth.Account
import dbl.play.ui.profile.edit.ProfileUpdateActivity
import json.JsonMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens
import testsupport.idleMainLooperUntil

/**
 * The profile form shows the signed-in account and sends the edits, with the occupation, province, city, education
 * and school picked from their lists; a NIK that is too short is not sent.
 */
@RunWith(DeviceRunner::class)
class ProfileUpdateActivityTest {

    @get:Rule
    val api = AppServer()

    /**
     * Saves the account into the shared Account instance before the form is built, so the form
     * reads it when created.
     */
    private fun openForm(): ProfileUpdateActivity {
        Account.getInstance().save(JsonMapper().fromJson(Account::class.java,
            """{"id":7,"name":"Rina Putri","email":"rina@mail.example","gender":"female"}""") as Account)
        // setup runs the activity through create, start and resume.
        return Robolectric.buildActivity(ProfileUpdateActivity::class.java).setup().get()
    }

    @Test
    fun theFormShowsTheAccountAndSavesTheEdits() {
        val form = openForm()
        assertEquals("Rina Putri", form.nameInput.text.toString())
        assertEquals("rina@mail.example", form.emailInput.text.toString())

        form.nameInput.setText("Rina P.")
        form.saveButton.performClick()
        // Waits on the main looper until the server has counted at least four requests, the update
        // among them. single then fails if the update appears zero times or more than once.
        idleMainLooperUntil { api.server.requestCount >= 4 }

        val update = api.requests().single { it.path == "/api/user/update" }
        // The edited name must be somewhere in the sent body.
        assertTrue(update.body.readUtf8().contains("Rina P."))
    }

    @Test
    fun aShortNikIsNotSent() {
        val form = openForm()
        // Three digits against the sixteen the toast asks for.
        form.nikInput.setText("123")
        form.saveButton.performClick()

        assertEquals("NIK must be 16 digits", ShadowToast.getTextOfLatestToast())
        // The check happens right after the click: a too short NIK never reaches the update call.
        assertTrue(api.requests().none { it.path == "/api/user/update" })
    }

    @Test
    fun aPickedProvinceAsksForItsCitiesAndSaveSendsThePickedIds() {
        api.answer("GET /api/occupations", """{"data":[{"id":1,"name":"Student"},{"id":2,"name":"Teacher"}]}""")
        api.answer("GET /api/provinces", """{"data":[{"id":31,"name":"DKI Jakarta"},{"id":32,"name":"Jawa Barat"}]}""")
        api.answer("GET /api/education-level", """{"data":[{"id":2,"name":"SMP"},{"id":3,"name":"SMA"}]}""")
        // Cities are answered only for province 32, the one the test picks.
        api.answer("GET /api/cities?province_id=32", """{"data":[{"id":3273,"name":"Bandung"},{"id":3201,"name":"Bogor"}]}""")
        // Schools are answered for education level 3 and city 3273, the picks made before the
        // school field.
        api.answer("GET /api/schools?education_level_id=3&city_id=3273", """{"data":[{"id":501,"name":"SMA 1 Bandung"},{"id":502,"name":"SMA 3 Bandung"}]}""")
        Account.getInstance().save(JsonMapper().fromJson(Account::class.java,
            """{"id":7,"name":"Rina Putri","email":"rina@mail.example","gender":"female"}""") as Account)
        val screens = Screens()
        screens.launch()
        screens.click("nav_profile")
        // Tapping the user card on the profile tab opens this form.
        val form = screens.click("userCard") as ProfileUpdateActivity
        assertEquals("", form.occupationInput.text.toString()) // the lists' first entries are no picks

        screens.click("provinceInput")
        screens.click("Jawa Barat")
        // Picking a province must request its cities right away.
        assertTrue(api.requests().any { it.path == "/api/cities?province_id=32" })
        // The school the list shows first is picked too.
        for ((field, pick) in listOf("cityInput" to "Bandung", "educationInput" to "SMA", "schoolInput" to "SMA 1 Bandung", "occupationInput" to "Teacher")) {
            screens.click(field)
            screens.click(pick)
        }
        screens.click("Save")
        // The form finishes after a successful save, so waiting on that means the update was sent.
        idleMainLooperUntil { form.isFinishing }

        val sent = api.requests().single { it.path == "/api/user/update" }.body.readUtf8()
        for ((name, id) in listOf("occupation_id" to "2", "province_id" to "32", "city_id" to "3273", "education_level_id" to "3", "school_id" to "501"))
            // Reads a multipart part: it finds name="<field>", skips lazily to the blank line
            // ending the part's headers and captures the value up to the next carriage return. For
            // province_id it captures 32.
            assertTrue(name, Regex("""name="$name"[\s\S]*?\r\n\r\n([^\r]*)""").find(sent)?.groupValues?.get(1) == id)
    }
}
