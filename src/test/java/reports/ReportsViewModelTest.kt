package reports

import android.app.Application
import app.modules.getModules
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import testsupport.appRetrofit
import testsupport.idleMainLooperUntil
import testsupport.startApp

/** A student's academy reports: the reports page's model, as the academy's Koin modules give it, loads the first page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportsViewModelTest {

    @get:Rule val server = MockWebServer()

    @After fun stop() { stopKoin() }

    private fun firstPage(reply: MockResponse): AcademyReportsState {
        startApp()
        loadKoinModules(getModules())
        loadKoinModules(module { single<Retrofit>(named("academy")) { server.appRetrofit() } })
        server.enqueue(reply)
        val model = GlobalContext.get().get<ReportsViewModel>(ReportsViewModel::class, null) { parametersOf(7L) }
        idleMainLooperUntil { server.requestCount == 1 && (model.currentState as AcademyReportsState).status !is LoadedState }
        assertEquals("/api/student/7/physical-development?p=1", server.takeRequest().path)
        return model.currentState as AcademyReportsState
    }

    @Test
    fun theFirstPageOfAStudentsReportsIsShown() {
        val state = firstPage(MockResponse().setBody("""{"data":[{"id":4,"stage":{"id":1,"name":"U-12"},"period":"Jan 2026","file_path":"r.pdf"}]}"""))
        assertEquals(listOf(Report(4, "U-12", "Jan 2026", "r.pdf")), state.items)
    }

    @Test
    fun aRefusedFirstPageShowsTheServersMessage() {
        assertEquals(Empty("Student not found"), firstPage(MockResponse().setResponseCode(404).setBody("""{"message":"Student not found"}""")).status)
    }
}
