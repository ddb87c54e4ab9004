/*
 * Checks the short-video list screen against canned server answers. Each test registers replies
 * for the first two pages of GET /api/video and opens the screen from its web link through
 * Screens. It then either inspects the list, taps a like label, or opens a row's player. The
 * player test finds the player's WebView, plays the page's ready calls into the bridge the player
 * registered, and reads back the JavaScript the player loaded.
 */
package dbl.play.ui.video.list

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import dbl.play.R
import dbl.play.ui.auth.login.LoginActivity
import dbl.play.ui.video.player.YoutubePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The video link lists the videos of the first page; a row's like asks a guest to sign in; a row plays its video, which a tap on the player plays. */
@RunWith(DeviceRunner::class)
class VideoActivityTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun theLinkListsTheFirstPageOfVideos() {
        // Page one holds two rows, and these two entries are what the count below is measured
        // against.
        api.answer("GET /api/video?p=1", """{"data":[{"id":1,"title":"Dunk of the week"},{"id":2,"title":"Buzzer beater"}]}""")
        // Page two answers with no data, so the list stays at page one's two rows.
        api.answer("GET /api/video?p=2", """{"data":[],"message":"No more videos"}""")

        val screens = Screens()
        // The cast fails with ClassCastException unless the link resolves to VideoActivity.
        val screen = screens.launch("https://www.sports-league.example/app/short-video") as VideoActivity

        assertEquals(2, screen.recyclerView.adapter!!.itemCount)
        screens.find("Dunk of the week")
    }

    @Test
    fun aRowsLikeAsksAGuestToSignIn() {
        // The two rows have different like counts (3 and 1), so the label "3 Likes" matches only
        // the first row.
        api.answer("GET /api/video?p=1", """{"data":[{"id":1,"title":"Dunk of the week","number_of_like":3},{"id":2,"title":"Buzzer beater","number_of_like":1}]}""")
        api.answer("GET /api/video?p=2", """{"data":[],"message":"No more videos"}""")

        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/short-video")

        // click returns the screen that comes up. No session is saved in this test, so the like
        // leads to the login screen.
        assertTrue(screens.click("3 Likes") is LoginActivity)
    }

    @Test
    fun aTapOnTheReadyPlayerPlaysTheVideo() {
        // Only the first row carries a url, and that is the row the test opens.
        api.answer("GET /api/video?p=1", """{"data":[{"id":1,"title":"Dunk of the week","url":"https://youtu.be/dunk1"},{"id":2,"title":"Buzzer beater"}]}""")
        api.answer("GET /api/video?p=2", """{"data":[],"message":"No more videos"}""")
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/short-video")
        // Tapping the first row's title brings up YoutubePlayerActivity.
        val player = screens.click("Dunk of the week") as YoutubePlayerActivity
        // Walks the player's view tree level by level. Each step replaces the current level with
        // the children of its ViewGroups, and flatten chains the levels so that first() stops at
        // the nearest WebView.
        val page = generateSequence(listOf<View>(player.findViewById(R.id.playerView))) { views -> views.flatMap { (it as? ViewGroup)?.children ?: emptySequence() } }
            .flatten().filterIsInstance<WebView>().first()

        // The player's page tells the player it is ready, through the bridge that the player gave it.
        (shadowOf(page).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).run { sendYouTubeIFrameAPIReady(); sendReady() }
        // Lets the work posted by the ready calls run before the tap.
        screens.settle()
        screens.click("playerView")

        // The player drives its page by loading javascript: URLs, so the last one loaded shows
        // that the tap played the video.
        assertEquals("javascript:playVideo()", shadowOf(page).lastLoadedUrl)
    }
}
