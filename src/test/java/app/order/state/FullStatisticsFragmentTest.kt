/*
 * Launches the academy activity from a statistics deep link whose last path segment is the id 7,
 * with one queued server response holding two statistics. The test drives the activity to visible
 * and polls the main looper until the recycler has two child rows. It then checks that the
 * recorded request's path carries the same id, and that each row joins its title and value in list
 * order.
 */
package app.order.state

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dbl.play.academy.R
import dbl.play.academy.presentation.AcademyActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.idleMainLooperUntil

/** A statistics link opens that statistic's full detail, loaded from the academy server, one row a statistic. */
@RunWith(DeviceRunner::class)
class FullStatisticsFragmentTest {
    @get:Rule val api = AppServer()
    private val server get() = api.server

    @Test
    fun aStatisticsLinkShowsEachStatisticOfThatId() {
        // MockWebServer serves enqueued responses in queue order whatever the path, so this body
        // answers the first request, and the path is checked only afterwards.
        server.enqueue(MockResponse().setBody("""{"data":{"id":7,"statistics":[{"name":"Points","value":"12","bar_percentage":60.0},
            {"name":"Rebounds","value":"5","bar_percentage":25.0}]}}"""))
        val app = RuntimeEnvironment.getApplication()
        val link = Uri.parse("https://www.sports-league.example/app/academy/statistics/7")
        val screen = Robolectric.buildActivity(AcademyActivity::class.java, Intent(app, AcademyActivity::class.java).setData(link)).create()
        screen.start().resume().visible()
        val list = screen.get().findViewById<RecyclerView>(R.id.recyclerView)
        // childCount counts the children laid out in the recycler, not the adapter's items, so
        // this waits until both rows are actually bound.
        idleMainLooperUntil { list.childCount == 2 }

        assertEquals("/api/student/statistic/7/detail", server.takeRequest().path)
        // Each row's title and value texts are joined with a space, giving one string per row, in
        // child order.
        assertEquals(listOf("Points 12", "Rebounds 5"), (0 until list.childCount).map { list.getChildAt(it) }
            .map { "${it.findViewById<TextView>(R.id.textTitle).text} ${it.findViewById<TextView>(R.id.textValue).text}" })
    }
}
