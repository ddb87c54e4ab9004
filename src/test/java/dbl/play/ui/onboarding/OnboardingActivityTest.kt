/*
 * Opens onboarding links and checks the pages built from the API's list. Each test answers
 * onboarding 5, launches its link and reads the pager, the page's texts or its close button.
 */
package dbl.play.ui.onboarding

import dbl.play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** An onboarding link opens the pages of the onboarding that it names, a page with a video too. */
@RunWith(DeviceRunner::class)
class OnboardingActivityTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun anOnboardingLinkShowsItsPages() {
        // Two pages with empty image paths and no buttons.
        api.answer("GET /api/onboarding/5", """{"data":[
            {"id":1,"title":"Welcome","description":"Follow every match.","buttons":[],"image_path":""},
            {"id":2,"title":"Tickets","description":"Buy tickets in the app.","buttons":[],"image_path":""}]}""")

        val screen = Screens().launch("https://www.sports-league.example/app/onboarding/5") as OnboardingActivity

        // The id comes from the link's last path segment, read as a Long.
        assertEquals(5L, screen.viewModel.onboardingId)
        // One pager page per entry in the answer.
        assertEquals(2, screen.binding.pager.adapter!!.itemCount)
    }

    @Test
    fun aPageWithoutAVideoShowsItsTitleAndTextAndItsCloseLeaves() {
        api.answer("GET /api/onboarding/5", """{"data":[{"id":1,"title":"Welcome","description":"Follow every match.","buttons":[],"image_path":""}]}""")
        val screens = Screens()
        val screen = screens.launch("https://www.sports-league.example/app/onboarding/5")

        assertTrue(screens.find("Welcome").height > 0)
        assertTrue(screens.find("Follow every match.").height > 0)
        // The close label comes from the string resource, so the test follows it.
        screens.click(screen.getString(R.string.close))
        // isFinishing turns true as soon as finish is called.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPageWithAVideoOpens() {
        // video_path is an address on the test server, so the player's request stays local.
        api.answer("GET /api/onboarding/5", """{"data":[{"id":1,"title":"Welcome","description":"Follow every match.","buttons":[],
            "image_path":"","video_path":"${api.server.url("/intro.mp4")}"}]}""")
        val screens = Screens()
        val screen = screens.launch("https://www.sports-league.example/app/onboarding/5")

        // The screen must still be open rather than finished.
        assertTrue(screen is OnboardingActivity && !screen.isFinishing)
        // The player view shows alongside the page title.
        assertTrue(screens.find("playerView").height > 0)
        assertTrue(screens.find("Welcome").height > 0)
    }
}
