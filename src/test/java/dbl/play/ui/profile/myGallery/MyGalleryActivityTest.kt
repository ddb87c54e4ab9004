/*
 * Drives the gallery screen end to end against canned server answers. Each test registers answers
 * for all three gallery lists before launching, opens the screen by its link, and then looks up
 * texts on the drawn screen. The clips test checks that group titles, an album title and its count
 * all show, including a group that has no albums. The statistics test switches tabs and checks
 * that each row was laid out with room.
 */
package dbl.play.ui.profile.myGallery

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The clips link shows the user's clips: each group with its albums and their clips; the Statistics tab shows the matches' rows. */
@RunWith(DeviceRunner::class)
class MyGalleryActivityTest {

    @get:Rule
    val api = AppServer()

    @Test
    fun theClipsLinkShowsEachGroupWithItsAlbums() {
        // Every list is answered in both tests, empty where unused, so that each list the screen
        // asks for gets a reply.
        api.answer("GET /api/my-gallery/photos", """{"data":[]}""")
        api.answer("GET /api/my-gallery/statistics", """{"data":[]}""")
        api.answer("GET /api/my-gallery/clips", """{"data":[{"group_title":"Season 2026","galleries":[{"title":"Final","count":2,
            "date":"1 Dec 2026","button":{"text":"See all","link":"l"},"items":[{"id":1,"thumbnail_path":"a"},{"id":2,"thumbnail_path":"b"}]}]},
            {"group_title":"Season 2025","galleries":[]}],"meta":null}""")

        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/my-gallery/clips")

        screens.find("Season 2026")
        screens.find("Season 2025")
        screens.find("Final")
        // The album's count, 2, is expected to read as "2 Clips".
        screens.find("2 Clips")
    }

    @Test
    fun theStatisticsTabShowsEachMatchsRow() {
        api.answer("GET /api/my-gallery/photos", """{"data":[]}""")
        api.answer("GET /api/my-gallery/clips", """{"data":[]}""")
        api.answer("GET /api/my-gallery/statistics", """{"data":[{"group_title":"Season 2026","items":[
            {"match_id":41,"title":"Eagles vs Hawks","secondary_title":"12 points"},{"match_id":42,"title":"Owls vs Bears","secondary_title":"8 points"}]}]}""")
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/my-gallery/photos")

        screens.click("Statistics")

        // A height above 0 proves the row was laid out with room, not merely present in the view
        // tree. Each row's text is also the assertion's message, so a failure names the row.
        for (row in listOf("Season 2026", "Eagles vs Hawks", "Owls vs Bears")) assertTrue(row, screens.find(row).height > 0)
    }
}
