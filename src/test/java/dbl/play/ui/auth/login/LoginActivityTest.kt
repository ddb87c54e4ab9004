package dbl.play.ui.auth.login

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.api.ApiService
import app.api.ApiServices
import dbl.play.model.auth.Account
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.AuthSessionManager
import testsupport.idleMainLooperUntil
import testsupport.startApp

/** Logging in with email and password: the session and the account are saved and the screen hands back to its caller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginActivityTest {

    @get:Rule
    val server = MockWebServer()

    @Before
    fun start() {
        startApp()
        // On a device Retrofit answers on the main thread; on the test's JVM it must be told to.
        val main = Handler(Looper.getMainLooper())
        ApiServices.apiService = ApiServices.createRetrofit(server.url("/").toString(), false).newBuilder()
            .callbackExecutor { main.post(it) }.build().create(ApiService::class.java)
    }

    @After
    fun stop() {
        ApiServices.apiService = null
        stopKoin()
    }

    private fun login(email: String): LoginActivity {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val (emailInput, passwordInput) = screen.window.decorView.editTexts()
        emailInput.setText(email)
        passwordInput.setText("rahasia")
        screen.loginButton.performClick()
        return screen
    }

    @Test
    fun anEmailLoginSavesTheSessionAndTheAccountAndReturns() {
        server.enqueue(MockResponse().setBody("""{"token_type":"Bearer","access_token":"t0k","refresh_token":"r3f"}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"id":7,"name":"Rina","email":"rina@mail.example"}}"""))

        val screen = login("rina@mail.example")
        idleMainLooperUntil { screen.isFinishing }

        val token = server.takeRequest()
        assertEquals("/oauth/token", token.path)
        val form = token.body.readUtf8()
        assertTrue(form, form.contains("username=rina%40mail.example") && form.contains("grant_type=password"))
        assertEquals("/api/user", server.takeRequest().path)
        assertTrue(AuthSessionManager.isLoggedIn())
        assertEquals("Bearer t0k", AuthSessionManager.getAccessToken())
        assertEquals("Rina", Account.getInstance().name)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aRefusedLoginKeepsTheScreenOpenAndSavesNothing() {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"message":"Email atau password salah"}"""))

        val screen = login("rina@mail.example")
        idleMainLooperUntil { server.requestCount == 1 && screen.loginButton.isEnabled }

        assertFalse(screen.isFinishing)
        assertFalse(AuthSessionManager.isLoggedIn())
    }

    @Test
    fun anAddressThatIsNoEmailIsNotSent() {
        val screen = login("rina")

        assertEquals(0, server.requestCount)
        assertTrue(screen.window.decorView.editTexts().first().error != null)
    }

    private fun View.editTexts(): List<EditText> = when (this) {
        is EditText -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).editTexts() }
        else -> emptyList()
    }
}
