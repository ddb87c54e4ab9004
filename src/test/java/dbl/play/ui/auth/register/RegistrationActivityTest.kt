package dbl.play.ui.auth.register

import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.idleMainLooperUntil

/** Signing up sends the form with the chosen gender and the device's messaging token. */
@RunWith(DeviceRunner::class)
class RegistrationActivityTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun theFilledFormIsSentWithTheGenderAndTheMessagingToken() {
        api.answer("POST /api/register", """{"token_type":"Bearer","access_token":"n3w","refresh_token":"r3f"}""")
        val form = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        idleMainLooperUntil { form.pendingSecret != null }
        form.usernameField.setText("Rina Putri")
        form.emailField.setText("rina@mail.example")
        form.passwordField.setText("rahasia123")
        form.confirmPasswordField.setText("rahasia123")
        form.loginLinkText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(null, 1, 1) }
        assertEquals("Female", form.loginLinkText.text.toString())

        form.registerButton.performClick()
        idleMainLooperUntil { api.server.requestCount > 0 }

        val sent = api.requests().first { it.path == "/api/register" }.body.readUtf8()
        assertTrue(sent, sent.contains("gender=female") && sent.contains("fcm_token=" + form.pendingSecret))
        assertFalse(form.pendingSecret.isNullOrEmpty())
    }
}
