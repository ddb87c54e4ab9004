/*
 * Gets ReportsViewModel from the app's own Koin modules, with student 7 as its parameter. One
 * reply is enqueued, and the test waits for the first-page request and the resulting status.
 */
package reports

import app.modules.getModules
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.idleMainLooperUntil

/** A student's academy reports: the reports page's model, as the academy's Koin modules give it, shows the server's refusal of the first page. */
@RunWith(DeviceRunner::class)
class ReportsViewModelTest {

    @get:Rule val api = AppServer()

    private fun firstPage(reply: MockResponse): AcademyReportsState {
        // Loads the app's modules so that Koin can build ReportsViewModel.
        loadKoinModules(getModules())
        api.enqueue(reply)
        val model = GlobalContext.get().get<ReportsViewModel>(ReportsViewModel::class, null) { parametersOf(7L) }
        // Waits until exactly one request has arrived and the status is no longer a LoadedState.
        idleMainLooperUntil { api.server.requestCount == 1 && (model.currentState as AcademyReportsState).status !is LoadedState }
        assertEquals("/api/student/7/physical-development?p=1", api.server.takeRequest().path)
        return model.currentState as AcademyReportsState
    }

    @Test
    fun aRefusedFirstPageShowsTheServersMessage() {
        // The 404 reply's message is carried by the Empty status.
        assertEquals(Empty("Student not found"), firstPage(MockResponse().setResponseCode(404).setBody("""{"message":"Student not found"}""")).status)
    }
}
