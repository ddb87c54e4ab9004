package app.play.academy.presentation.home

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import dbl.play.R
import dbl.play.ui.main.MainActivity
import okhttp3.mockwebserver.*
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.koin.core.context.*
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.*
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import testsupport.*

/** The main screen's academy page, with no deep link, builds a public user's sections from the academy API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcademyHomeFragmentTest {
    @get:Rule val server = MockWebServer()
    @After fun stop() = stopKoin()

    @Test
    fun theAcademyPageShowsAPublicUsersSectionsInOrder() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path == "/api/student/account") """{"data":{"role_id":1,"students":[],"registration_url":"https://sports-league.example/join"}}"""
                else """{"data":[]}""")
        }
        startApp()
        startFirebase()
        // The page loads the academy's modules in its onCreate; the app's API and the academy's then point at this server.
        val local = module {
            single<Retrofit> { server.appRetrofit() }
            single<Retrofit>(named("academy")) { server.appRetrofit() }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java)
        main.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, state: Bundle?) = loadKoinModules(local)
        }, true)
        val screen = main.setup().get()
        screen.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_academy
        val page = { screen.supportFragmentManager.fragments.filterIsInstance<AcademyHomeFragment>().single() }
        idleMainLooperUntil { server.requestCount == 5 && page().viewModel.currentState.sections?.first().toString().contains("/join") }
        assertEquals(listOf("PublicStages", "Banners", "Information", "Gallery", "StudentOfTheMonth"),
            page().viewModel.currentState.sections!!.map { it.javaClass.simpleName })
        assertEquals("/api/student/account", server.takeRequest().path)
    }
}
