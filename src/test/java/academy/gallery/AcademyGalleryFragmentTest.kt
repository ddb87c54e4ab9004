/*
 * Drives the academy screen through a gallery deep link against a mock server and checks the album
 * rows it shows. Two identical album answers are queued first. The activity is then built with the
 * link as its intent data and brought to visible. The main looper is idled until a title shows and
 * no section spinner is visible, and only then are the recorded requests and rows checked.
 */
package academy.gallery

import android.content.Intent
import android.net.Uri
import android.view.View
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

/** A gallery link with no source opens the gallery, which shows the albums that the academy server lists. */
@RunWith(DeviceRunner::class)
class AcademyGalleryFragmentTest {
    @get:Rule val api = AppServer()
    private val server get() = api.server

    @Test
    fun aGalleryLinkWithoutASourceShowsTheAlbums() {
        // Two answers are queued because the screen sends two album requests, one per filter. The
        // same body serves both, so it doesn't matter which request takes which answer.
        repeat(2) { server.enqueue(MockResponse().setBody("""{"data":[{"id":3,"thumb_img_path":"https://img.example/3.png",
            "name":"Day one","date":"2026-12-01","total_photo":2,"photos":[]}]}""")) }
        val app = RuntimeEnvironment.getApplication()
        val link = Uri.parse("https://www.sports-league.example/app/academy/gallery")
        val screen = Robolectric.buildActivity(AcademyActivity::class.java, Intent(app, AcademyActivity::class.java).setData(link)).create()
        screen.start().resume().visible()
        val list = screen.get().findViewById<RecyclerView>(R.id.recyclerView)
        // These are lambdas rather than values, so each call re-reads the list's current children
        // after idling. Rows without a title view are dropped by mapNotNull.
        val shownTitles = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() } }
        val spinners = { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.section_progress) }.filter { it.isShown } }
        idleMainLooperUntil { shownTitles().isNotEmpty() && spinners().isEmpty() }

        // The paths are compared as sets because the two filter requests may reach the server in
        // either order.
        assertEquals(setOf("/api/student/album?title=&filter=1", "/api/student/album?title=&filter=2"), setOf(server.takeRequest().path, server.takeRequest().path))
        assertEquals("Day one", shownTitles().first())
        // Both answers came: no header's spinner turns on.
        assertEquals(emptyList<View>(), spinners())
    }
}
