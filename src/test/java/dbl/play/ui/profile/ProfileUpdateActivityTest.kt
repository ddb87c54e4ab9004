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
import testsupport.idleMainLooperUntil

/** The profile form shows the signed-in account and sends the edits; a NIK that is too short is not sent. */
@RunWith(DeviceRunner::class)
class ProfileUpdateActivityTest {

    @get:Rule
    val api = AppServer()

    private fun openForm(): ProfileUpdateActivity {
        Account.getInstance().save(JsonMapper().fromJson(Account::class.java,
            """{"id":7,"name":"Rina Putri","email":"rina@mail.example","gender":"female"}""") as Account)
        return Robolectric.buildActivity(ProfileUpdateActivity::class.java).setup().get()
    }

    @Test
    fun theFormShowsTheAccountAndSavesTheEdits() {
        val form = openForm()
        assertEquals("Rina Putri", form.nameInput.text.toString())
        assertEquals("rina@mail.example", form.emailInput.text.toString())

        form.nameInput.setText("Rina P.")
        form.saveButton.performClick()
        idleMainLooperUntil { api.server.requestCount >= 4 }

        val update = api.requests().single { it.path == "/api/user/update" }
        assertTrue(update.body.readUtf8().contains("Rina P."))
    }

    @Test
    fun aShortNikIsNotSent() {
        val form = openForm()
        form.nikInput.setText("123")
        form.saveButton.performClick()

        assertEquals("NIK must be 16 digits", ShadowToast.getTextOfLatestToast())
        assertTrue(api.requests().none { it.path == "/api/user/update" })
    }
}
