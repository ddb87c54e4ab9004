/*
 * Builds AcademyActivity with Robolectric from an intent that carries a news deep link and drives
 * it through its lifecycle until it is visible. It takes the activity's only fragment as
 * ArticleFragment and runs the main looper until the web view's shadow records a loaded URL. It
 * then checks that the link's article id was requested and that the loaded URL is the reply's url
 * with additional_url_params appended.
 */
package app.web

import android.content.Intent
import android.net.Uri
import dbl.play.academy.presentation.AcademyActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.idleMainLooperUntil

/** A news link, with no source, opens that article from the academy server in the web view. */
@RunWith(DeviceRunner::class)
class ArticleFragmentTest {
    @get:Rule val api = AppServer()
    /**
     * A getter, so each use reads the rule's server when it is called.
     */
    private val server get() = api.server

    @Test
    fun aNewsLinkShowsThatArticle() {
        // Queued before the activity is built, because the article is fetched while the screen
        // starts.
        server.enqueue(MockResponse().setBody("""{"data":{"id":3,"content_id":77,"title":"Camp opens",
            "url":"https://news.example/camp","additional_url_params":"?app=1"}}"""))
        val app = RuntimeEnvironment.getApplication()
        val link = Uri.parse("https://www.sports-league.example/app/academy/news/3")
        val screen = Robolectric.buildActivity(AcademyActivity::class.java, Intent(app, AcademyActivity::class.java).setData(link)).create()
        screen.start().resume().visible()
        // single() fails unless exactly one fragment is attached.
        val article = screen.get().supportFragmentManager.fragments.single() as ArticleFragment
        idleMainLooperUntil { shadowOf(article.binding.webView).lastLoadedUrl != null }

        assertEquals("/api/student/article/3", server.takeRequest().path)
        // The reply's url and its additional_url_params are joined with nothing between them.
        assertEquals("https://news.example/camp?app=1", shadowOf(article.binding.webView).lastLoadedUrl)
    }
}
