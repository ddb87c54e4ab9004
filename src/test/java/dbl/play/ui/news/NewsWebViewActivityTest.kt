/*
 * Checks that a news item opens the news page. The first test taps the first row of the home
 * screen's latest list and reads the WebView's last loaded address from its Robolectric shadow.
 * The second taps a title and checks that the article, its comments and the login prompt are laid
 * out.
 */
package dbl.play.ui.news

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import dbl.play.R
import dbl.play.ui.auth.login.LoginActivity
import dbl.play.ui.news.detail.NewsWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** A news item on the home page opens the news page at its own address. */
@RunWith(DeviceRunner::class)
class NewsWebViewActivityTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun aNewsItemOpensItsPage() {
        // Two home news items with distinct addresses; the tap on row 0 must load the first one's
        // address.
        api.answer("GET /api/news?home=true&n=10", """{"data":[
            {"id":11,"content_id":11,"title":"Finals set","url":"https://www.sports-league.example/news/11","created_at":"2026-12-14 10:00:00","tags":[],"post_category":{"id":1,"name":"League"}},
            {"id":12,"content_id":12,"title":"New draw","url":"https://www.sports-league.example/news/12","created_at":"2026-12-14 10:00:00","tags":[],"post_category":{"id":1,"name":"League"}}]}""")
        val screens = Screens()
        // The launch with no link returns the home activity, whose list is read by id.
        val home = screens.launch()

        val latest = home.findViewById<RecyclerView>(R.id.listRecycler4)
        // findViewHolderForAdapterPosition returns null for a row not laid out, so the !! fails
        // the test in that case.
        latest.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Lets the tap's new activity start before it is read from the top.
        screens.settle()

        val page = screens.top as NewsWebViewActivity
        // The shadow records the last URL the WebView was asked to load.
        assertEquals("https://www.sports-league.example/news/11", shadowOf(page.webView as WebView).lastLoadedUrl)
    }

    @Test
    fun theArticleShowsAboveItsCommentsAndTheLoginPrompt() {
        api.answer("GET /api/news?home=true&n=10", """{"data":[{"id":11,"content_id":11,"title":"Finals set",
            "url":"https://www.sports-league.example/news/11","created_at":"2026-12-14 10:00:00","tags":[],"post_category":{"id":1,"name":"League"}}]}""")
        // Page 1 of the comments for content_id 11, the tapped item's content id.
        api.answer("GET /api/comment?content_id=11&p=1", """{"data":{"total_comments":2,"comments":[
            {"id":1,"text":"Great game","created_at":"2026-12-14 11:00:00","user":{"id":3,"name":"Budi"}},
            {"id":2,"text":"See you there","created_at":"2026-12-14 12:00:00","user":{"id":4,"name":"Sari"}}]}}""")
        val screens = Screens()
        screens.launch()
        val page = screens.click("Finals set") as NewsWebViewActivity

        // The article's WebView must have room above the comments.
        assertTrue(page.webView.height > 0)
        // Two comments in the answer give two child views in the comment list.
        assertEquals(2, page.commentList.childCount)
        assertTrue(screens.find("See you there").height > 0)
        // For a signed-out user the prompt under the comments opens the login screen.
        assertTrue(screens.click("Login to comment") is LoginActivity)
    }
}
