package dbl.play.ui.video.list

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The video link lists the videos of the first page. */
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
}
