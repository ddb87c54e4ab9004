package dbl.play.ui.quest.mission

import dbl.play.ui.quest.mission.detail.MissionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** A photo mission of the user's team: the photo picked from the device's gallery, previewed, then sent for the team. */
@RunWith(DeviceRunner::class)
class MissionSubmissionTest {
    @get:Rule val api = AppServer()
    private val screens = Screens()

    @Test
    fun aPickedPhotoIsPreviewedAndSentForTheTeam() {
        val mission = """{"id":32,"name":"Jump shot","points":10,"description":"<p>Jump as the video shows.</p>","mission_type":{"id":1,"name":"Daily"},"difficulty_level":{"id":1,"name":"Easy","color_code":"#2E7D32"},
            "start_date":"2026-12-01 08:00","end_date":"2026-12-31 20:00","submission_type":{"id":2,"name":"Photo"},"can_submit_video":true}"""
        api.answer("GET /api/quest/summary", """{"data":{"id":1,"name":"Quest","competition":{"id":5,"name":"League 2026"},
            "team":{"id":8,"name":"Lions","total_mission":7,"completed_mission":3,"competition":{"id":5,"name":"League 2026"}},"participant":{"id":11,"name":"Rani"}}}""")
        api.answer("GET /api/quest/mission/list?team_id=8&p=1", """{"data":[$mission]}""")
        api.answer("GET /api/quest/mission/32?team_id=8", """{"data":$mission}""")
        api.answer("POST /api/quest/mission/32/store-submission", """{"status":true,"message":"Submission received"}""")
        screens.launch()
        screens.click("joinTeamView")
        screens.click("Jump shot")
        screens.click("Upload Photo")
        screens.click("iv_image[2]") // the gallery's photo, after the camera's tile
        val preview = screens.top as MissionSubmissionPreviewActivity
        assertEquals("content://media/external/images/media/1", preview.fileUri.toString())
        screens.click("Submit")
        screens.settle()

        assertTrue(screens.top is MissionDetailActivity)
        val sent = api.requests().single { it.method == "POST" }
        assertEquals("/api/quest/mission/32/store-submission", sent.path)
        val parts = sent.body.readString(Charsets.ISO_8859_1).split("\r\n\r\n")
        assertTrue(parts[0].endsWith("Content-Length: 1") && parts[0].contains("name=\"team_id\""))
        assertTrue(parts[1].startsWith("8\r\n") && parts[1].contains("name=\"image\"") && parts[1].contains("Content-Type: image/jpeg"))
        assertTrue(parts[2].startsWith("\u00ff\u00d8")) // the photo, re-saved as a JPEG
    }
}
