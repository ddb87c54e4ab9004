/*
 * Tests a comic's detail screen and its chapter reader, reached by tapping Comics on the home page
 * and then the comic's name. openComic registers the list, detail and chapter answers and walks
 * there, so each test starts on the detail screen. The tests check four things: the header lays
 * out the rating and the view count, the featured button opens the reader and loads chapter 11,
 * taps toggle the reader's bars, and sharing an unloaded chapter stays in the reader. A further
 * test checks that a signed-in rating posts to the comic's content id.
 */
package dbl.play.ui.comic

import android.widget.RatingBar
import dbl.play.R
import dbl.play.ui.comic.read.ChapterReadActivity
import dbl.play.ui.team.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** A comic, opened from the comics of the main menu: its header's button opens the featured chapter; a signed-in user rates it. */
@RunWith(DeviceRunner::class)
class ComicDetailActivityTest {

    @get:Rule
    val api = AppServer()

    private val screens = Screens()

    private val chapter = """{"id":11,"chapter":1,"title":"Tip-off","image_path":"c","release_date":"2026-12-01","like_count":3,"is_liked":false}"""

    private fun openComic() {
        // The comic's id 1 keys the detail path, content_id 21 keys the rating path, and the
        // featured button's chapter_id 11 keys the chapter path.
        val comic = """{"id":1,"content_id":21,"name":"Court Kings","excerpt":"A season on court","rating":4.5,"views":1200,
            "featured_chapter_button":{"text_button":"Read ch 1","chapter_id":11},"chapters":[$chapter]}"""
        api.answer("GET /api/comic?p=1", """{"data":{"comics":[$comic],"featured_comic":[$comic]}}""")
        api.answer("GET /api/comic/1", """{"data":$comic}""")
        api.answer("GET /api/comic/1/chapter/11", """{"data":$chapter}""")
        screens.launch()
        screens.click("Comics")
        screens.click("Court Kings")
    }

    @Test
    fun theHeadersButtonOpensTheFeaturedChapter() {
        openComic()

        // The 1200 views must show as 1.2K, and both the rating and the views must be laid out
        // with a nonzero size, not just present.
        for (name in listOf("4.5", "1.2K")) assertTrue(name, screens.find(name).run { width > 0 && height > 0 }) // the rating and the views
        assertTrue(screens.click("Read ch 1") is ChapterReadActivity)
        assertTrue(api.requests().any { it.path == "/api/comic/1/chapter/11" })
    }

    @Test
    fun aTapOnTheChapterPageHidesAndBringsBackTheBars() {
        openComic()
        val reader = screens.click("Read ch 1") as ChapterReadActivity

        screens.click("gestureView")
        // The first tap hides both the action bar and the page container, and the second tap shows
        // both again.
        assertTrue(!reader.supportActionBar!!.isShowing && !reader.pageContainer.isShown)
        screens.click("gestureView")
        assertTrue(reader.supportActionBar!!.isShowing && reader.pageContainer.isShown)
    }

    @Test
    fun shareBeforeTheChapterLoadedLeavesTheReaderOpen() {
        openComic()
        // This answer is registered after openComic's chapter answer, and the test expects it to
        // be the one served when the reader opens.
        api.answer("GET /api/comic/1/chapter/11", """{"message":"Not found"}""", 404) // the chapter doesn't load

        screens.click("Read ch 1")

        assertTrue(screens.click("Share") is ChapterReadActivity)
    }

    @Test
    fun theRatingSheetSendsThePickedStars() {
        signIn(screens, api, 7)
        openComic()
        // The requests made while signing in and opening the comic are taken here, so single()
        // sees only the rating post.
        api.requests()

        screens.click("ratingRoot")
        screens.dialog()!!.findViewById<RatingBar>(R.id.ratingBar_03dc).rating = 4f // the user picks four stars
        screens.click("Send rating")

        // The four stars are sent as a float, hence rating=4.0, to content id 21 rather than comic
        // id 1, and the sheet must be closed afterwards.
        assertEquals("rating=4.0", api.requests().single { it.path == "/api/content/21/rate" }.body.readUtf8())
        assertNull(screens.dialog())
    }
}
