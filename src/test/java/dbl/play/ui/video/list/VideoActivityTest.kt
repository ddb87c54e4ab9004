package dbl.play.ui.video.list

import dbl.play.ui.auth.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The video link lists the videos of the first page; a row's like asks a guest to sign in. */
@RunWith(DeviceRunner::class)
class VideoActivityTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun theLinkListsTheFirstPageOfVideos() {
        api.answer("GET /api/video?p=1", """{"data":[{"id":1,"title":"Dunk of the week"},{"id":2,"title":"Buzzer beater"}]}""")
        api.answer("GET /api/video?p=2", """{"data":[],"message":"No more videos"}""")

        val screens = Screens()
        val screen = screens.launch("https://www.sports-league.example/app/short-video") as VideoActivity

        assertEquals(2, screen.recyclerView.adapter!!.itemCount)
        screens.find("Dunk of the week")
    }

    @Test
    fun aRowsLikeAsksAGuestToSignIn() {
        api.answer("GET /api/video?p=1", """{"data":[{"id":1,"title":"Dunk of the week","number_of_like":3},{"id":2,"title":"Buzzer beater","number_of_like":1}]}""")
        api.answer("GET /api/video?p=2", """{"data":[],"message":"No more videos"}""")

        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/short-video")

        assertTrue(screens.click("3 Likes") is LoginActivity)
    }
}
