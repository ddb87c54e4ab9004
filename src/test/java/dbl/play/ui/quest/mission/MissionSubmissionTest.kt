/*
 * Each test opens one mission through the home page's quest card. openMission first answers the
 * summary, the team's mission list, the mission itself and its submission post, then launches. The
 * tests tap through the submit flow on the shared Screens. They then check what reached the server
 * through api.requests(), and what screens.describe() recorded, such as toasts and notifications.
 * The video tests call screens.settle() so the background upload finishes before its notification
 * is checked.
 */
package dbl.play.ui.quest.mission

import android.provider.MediaStore
import android.view.View
import dbl.play.R
import dbl.play.ui.quest.mission.detail.MissionDetailActivity
import dbl.play.ui.quest.video.VideoRecorderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/**
 * A mission of the user's team: a photo picked from the device's gallery, previewed, then sent for the team; a picked
 * video, sent in the background (UploadService, a job that the device runs) with its outcome in a notification, whose
 * Retry button (UploadReceiver) sends it again; a video recorded with the device's camera, reviewed, saved in the gallery and sent.
 */
@RunWith(DeviceRunner::class)
class MissionSubmissionTest {
    @get:Rule val api = AppServer()
    /**
     * JUnit creates a new instance for each test, so every test starts with its own Screens.
     */
    private val screens = Screens()

    /** Opens the team's mission [id] of that name and submission type, whose submission the server answers so. */
    private fun openMission(id: Int, name: String, type: String, submitted: String = "", code: Int = 200, more: String = "") {
        // One mission JSON serves both the list answer and the detail answer. [more] is appended
        // just before the closing brace, so it must begin with a comma.
        val mission = """{"id":$id,"name":"$name","points":10,"description":"<p>Play it as the video shows.</p>","mission_type":{"id":1,"name":"Daily"},
            "difficulty_level":{"id":1,"name":"Easy","color_code":"#2E7D32"},"start_date":"2026-12-01 08:00","end_date":"2026-12-31 20:00",
            "submission_type":$type,"can_submit_video":true,"preparation_time":3000,"time_limit":10000,"countdown_timer":3000,"team":{"id":8,"name":"Lions"}$more}"""
        api.answer("GET /api/quest/summary", """{"data":{"id":1,"name":"Quest","competition":{"id":5,"name":"League 2026"},
            "team":{"id":8,"name":"Lions","total_mission":7,"completed_mission":3,"competition":{"id":5,"name":"League 2026"}},"participant":{"id":11,"name":"Rani"}}}""")
        api.answer("GET /api/quest/mission/list?team_id=8&p=1", """{"data":[$mission]}""")
        api.answer("GET /api/quest/mission/$id?team_id=8", """{"data":$mission}""")
        // The submission post answers with [submitted] and [code]. The default empty body with 200
        // serves the test that never posts.
        api.answer("POST /api/quest/mission/$id/store-submission", submitted, code)
        screens.launch()
        screens.click("joinTeamView")
        // The mission is found in the list by its name.
        screens.click(name)
    }

    @Test
    fun aPickedPhotoIsPreviewedAndSentForTheTeam() {
        openMission(32, "Jump shot", """{"id":2,"name":"Photo"}""", """{"status":true,"message":"Submission received"}""")
        screens.click("Upload Photo")
        screens.click("iv_image[2]") // the gallery's photo, after the camera's tile
        val preview = screens.top as MissionSubmissionPreviewActivity
        // The preview keeps the content URI of the picked item.
        assertEquals("content://media/external/images/media/1", preview.fileUri.toString())
        screens.click("Submit")
        screens.settle()

        assertTrue(screens.top is MissionDetailActivity)
        val sent = api.requests().single { it.method == "POST" }
        assertEquals("/api/quest/mission/32/store-submission", sent.path)
        // ISO-8859-1 maps each byte to one char, so the image bytes survive as text. The body is
        // split at blank lines: part 0 ends with team_id's headers, part 1 opens with its value 8
        // and then holds the image's headers, and part 2 opens with the image bytes.
        val parts = sent.body.readString(Charsets.ISO_8859_1).split("\r\n\r\n")
        // A Content-Length of 1 is the length of the value 8.
        assertTrue(parts[0].endsWith("Content-Length: 1") && parts[0].contains("name=\"team_id\""))
        assertTrue(parts[1].startsWith("8\r\n") && parts[1].contains("name=\"image\"") && parts[1].contains("Content-Type: image/jpeg"))
        // FF D8 is the marker that opens every JPEG.
        assertTrue(parts[2].startsWith("\u00ff\u00d8")) // the photo, re-saved as a JPEG
    }

    @Test
    fun aMissionTheMemberMayNotSubmitShowsItsAlertWithAPlaceholderAsWritten() {
        openMission(36, "Captain's shot", """{"id":2,"name":"Photo"}""",
            more = ""","can_submit_video":false,"alert_title":"Captains only","alert_text":"Ask {\"role\":\"captain\"}"""")

        assertTrue(screens.describe().contains("\"Ask {\"role\":\"captain\"}\""))
    }

    private fun submitPickedVideo(answer: String, code: Int) {
        openMission(34, "Free throws", """{"id":3,"name":"Upload a video"}""", answer, code)
        screens.click("Upload Video")
        screens.click("iv_image[2]") // the gallery's video
        screens.click("Submit")
        screens.settle()
    }

    @Test
    fun aPickedVideoIsUploadedInTheBackgroundAndTheMissionReloaded() {
        submitPickedVideo("""{"status":true,"message":"Submission received"}""", 200)

        // describe() must end with the completed notification, so that notification is the last
        // thing recorded.
        assertTrue(screens.describe().endsWith("notification \"Upload completed\"\n"))
        val sent = api.requests().filter { it.path!!.startsWith("/api/quest/mission/34") }.map { "${it.method} ${it.path}" }
        // Exactly these three requests must occur, in this order: the fetch, the post, then the
        // reload. A missing or extra reload fails the test.
        assertEquals(listOf("GET /api/quest/mission/34?team_id=8", "POST /api/quest/mission/34/store-submission", "GET /api/quest/mission/34?team_id=8"), sent)
    }

    @Test
    fun aRefusedUploadIsSentAgainFromItsNotification() {
        submitPickedVideo("""{"message":"The video is too long"}""", 422)
        // The failure notification shows the server's raw body as its text and carries a Retry
        // Upload action.
        assertTrue(screens.describe().endsWith("notification \"Upload failed\" \"{\"message\":\"The video is too long\"}\" [Retry Upload]\n"))

        screens.click("Retry Upload")
        screens.settle()
        val posts = api.requests().filter { it.method == "POST" }
        // Two posts are expected: the refused one and the retry.
        assertEquals(2, posts.size)
        // The retry's body carries the video part under a file name that starts with
        // compressed_video.
        assertTrue(posts.last().body.readUtf8().contains("name=\"video\"; filename=\"compressed_video"))
    }

    @Test
    fun aRecordedVideoIsReviewedSavedInTheGalleryAndSubmitted() {
        openMission(35, "Lay-up on camera", """{"id":1,"name":"Record a video"}""", """{"status":true,"message":"Submission received"}""")
        screens.click("Record Video")
        screens.click("recordButton") // the countdown, then the camera records
        screens.click("recordButton") // stops it
        val recorder = screens.top as VideoRecorderActivity
        // After stopping, the player shows the take and the idle panel is hidden.
        assertTrue(recorder.findViewById<View>(R.id.playerContainer).isShown && !recorder.findViewById<View>(R.id.idlePanel).isShown)
        // The take must be a non-empty file whose name has the challenge_ prefix.
        assertTrue(recorder.recordedVideo.file.name.startsWith("challenge_") && recorder.recordedVideo.file.length() > 0)

        screens.click("permissionButton")
        assertTrue(screens.describe().contains("toast \"The video is saved in your gallery\""))
        val app = RuntimeEnvironment.getApplication()
        // Reads the last row of the device's video store. The saved copy must sit under Movies and
        // the app's name, with the recording's file name and length.
        app.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf("_data"), null, null, null)!!.use {
            it.moveToLast()
            assertTrue(it.getString(0).endsWith("Movies/${app.getString(R.string.app_name)}/${recorder.recordedVideo.file.name}"))
            assertEquals(recorder.recordedVideo.file.length(), java.io.File(it.getString(0)).length())
        }

        screens.click("Submit")
        screens.click("Submit") // the confirmation's
        screens.settle()
        assertTrue(screens.top is MissionDetailActivity)
        // The "Upload started" toast and then the completed notification must be the last two
        // records.
        assertTrue(screens.describe().endsWith("toast \"Upload started\"\nnotification \"Upload completed\"\n"))
        // Exactly one post must reach mission 35, so the confirmation's Submit does not send
        // twice.
        assertEquals(1, api.requests().count { it.method == "POST" && it.path == "/api/quest/mission/35/store-submission" })
    }

    @Test
    fun aRecordingThatCantBeCopiedIsNotReportedSaved() {
        openMission(35, "Lay-up on camera", """{"id":1,"name":"Record a video"}""", """{"status":true,"message":"Submission received"}""")
        screens.click("Record Video")
        screens.click("recordButton")
        screens.click("recordButton")
        (screens.top as VideoRecorderActivity).recordedVideo.file.delete() // the device cleared the cache

        screens.click("permissionButton")
        // With the recording gone, the save reports "Error" instead of the saved toast.
        assertTrue(screens.describe().contains("toast \"Error\""))
    }
}
