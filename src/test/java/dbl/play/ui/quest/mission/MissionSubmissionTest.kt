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

/**
 * A mission of the user's team: a photo picked from the device's gallery, previewed, then sent for the team; a picked
 * video, sent in the background (UploadService, a job that the device runs) with its outcome in a notification, whose
 * Retry button (UploadReceiver) sends it again.
 */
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

    private fun submitPickedVideo(answer: String, code: Int) {
        val mission = """{"id":34,"name":"Free throws","points":10,"description":"<p>Film your free throws.</p>","mission_type":{"id":1,"name":"Daily"},"difficulty_level":{"id":1,"name":"Easy","color_code":"#2E7D32"},
            "start_date":"2026-12-01 08:00","end_date":"2026-12-31 20:00","submission_type":{"id":3,"name":"Upload a video"},"can_submit_video":true}"""
        api.answer("GET /api/quest/summary", """{"data":{"id":1,"name":"Quest","competition":{"id":5,"name":"League 2026"},
            "team":{"id":8,"name":"Lions","total_mission":7,"completed_mission":3,"competition":{"id":5,"name":"League 2026"}},"participant":{"id":11,"name":"Rani"}}}""")
        api.answer("GET /api/quest/mission/list?team_id=8&p=1", """{"data":[$mission]}""")
        api.answer("GET /api/quest/mission/34?team_id=8", """{"data":$mission}""")
        api.answer("POST /api/quest/mission/34/store-submission", answer, code)
        screens.launch()
        screens.click("joinTeamView")
        screens.click("Free throws")
        screens.click("Upload Video")
        screens.click("iv_image[2]") // the gallery's video
        screens.click("Submit")
        screens.settle()
    }

    @Test
    fun aPickedVideoIsUploadedInTheBackgroundAndTheMissionReloaded() {
        submitPickedVideo("""{"status":true,"message":"Submission received"}""", 200)

        assertTrue(screens.describe().endsWith("notification \"Upload completed\"\n"))
        val sent = api.requests().filter { it.path!!.startsWith("/api/quest/mission/34") }.map { "${it.method} ${it.path}" }
        assertEquals(listOf("GET /api/quest/mission/34?team_id=8", "POST /api/quest/mission/34/store-submission", "GET /api/quest/mission/34?team_id=8"), sent)
    }

    @Test
    fun aRefusedUploadIsSentAgainFromItsNotification() {
        submitPickedVideo("""{"message":"The video is too long"}""", 422)
        assertTrue(screens.describe().endsWith("notification \"Upload failed\" \"{\"message\":\"The video is too long\"}\" [Retry Upload]\n"))

        screens.click("Retry Upload")
        screens.settle()
        val posts = api.requests().filter { it.method == "POST" }
        assertEquals(2, posts.size)
        assertTrue(posts.last().body.readUtf8().contains("name=\"video\"; filename=\"compressed_video"))
    }
}
