/*
 * Checks the sign-up screen in two ways. First it is built directly and waits for its messaging
 * token; its fields are filled, its gender is picked from a dialog, and the posted form must carry
 * both the gender and that token. Second it is reached through the login's Sign Up from a link;
 * its rendered description must list the title, the fields, the terms text and the button in
 * order, and the single clickable span in the terms must lead to the login screen.
 */
package dbl.play.ui.auth.register

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dbl.play.ui.auth.login.LoginActivity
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
import testsupport.Screens
import testsupport.idleMainLooperUntil

/** The sign-up form reads top to bottom under its title, with its terms link; signing up sends it with the chosen gender and the device's messaging token. */
@RunWith(DeviceRunner::class)
class RegistrationActivityTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun theFilledFormIsSentWithTheGenderAndTheMessagingToken() {
        api.answer("POST /api/register", """{"token_type":"Bearer","access_token":"n3w","refresh_token":"r3f"}""")
        val form = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // The wait holds until the screen has its token; the same pendingSecret value is then
        // expected as fcm_token in the posted body.
        idleMainLooperUntil { form.pendingSecret != null }
        form.usernameField.setText("Rina Putri")
        form.emailField.setText("rina@mail.example")
        form.passwordField.setText("rahasia123")
        form.confirmPasswordField.setText("rahasia123")
        // Here loginLinkText acts as the gender picker: its click opens an AlertDialog list, and
        // position 1 of that list is what the label then shows as Female and the form sends as
        // gender=female.
        form.loginLinkText.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(null, 1, 1) }
        assertEquals("Female", form.loginLinkText.text.toString())

        form.registerButton.performClick()
        // The post is not made by the time performClick returns, so the main looper is idled until
        // the server has counted at least one request.
        idleMainLooperUntil { api.server.requestCount > 0 }

        val sent = api.requests().first { it.path == "/api/register" }.body.readUtf8()
        assertTrue(sent, sent.contains("gender=female") && sent.contains("fcm_token=" + form.pendingSecret))
        assertFalse(form.pendingSecret.isNullOrEmpty())
    }

    @Test
    fun theFormReadsTopToBottomUnderItsTitleAndItsTermsLinkGoesToTheLogin() {
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/academy")
        screens.click("Sign Up") // the login's

        val form = screens.describe()
        // Any marker that is missing gets index -1 and breaks the order. For example, [5, 30, 80,
        // 120, 160] passes, but if the Name hint were missing, [5, -1, 80, 120, 160] sorts
        // differently and fails; the first index alone also has to be found.
        val order = listOf("\"Registration\"", "(hint \"Name\")", "(hint \"Confirm password\")", "#txtw_terms \"By tapping", "#btn_register \"Sign Up\"")
            .map { form.indexOf(it) }
        assertTrue(form, order.first() >= 0 && order == order.sorted())
        val terms = screens.find("txtw_terms") as TextView
        // single() requires exactly one ClickableSpan in the terms text, and the text it covers
        // must read Sign Up.
        val link = (terms.text as Spanned).run { getSpans(0, length, ClickableSpan::class.java).single().also {
            assertEquals("Sign Up", substring(getSpanStart(it), getSpanEnd(it))) } }
        link.onClick(terms)
        screens.settle()
        assertTrue(screens.top is LoginActivity)
    }
}
