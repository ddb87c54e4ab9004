/*
 * Opens the main screen's academy tab for an account with role_id 1 and no students, with the
 * banner, article and album lists answered. The tests read the page fragment's view model state
 * and poll the main looper until the sections arrive. They check the section order, that an album
 * whose date does not parse is dropped from the gallery, and that a tapped stage opens a dialog
 * that survives recreation. openTheStage answers the account and the two-stage list and clicks
 * through to the second stage, and both stage tests share it.
 */
package app.play.academy.presentation.home

import android.widget.TextView
import dbl.play.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens
import testsupport.idleMainLooperUntil

/** The main screen's academy page, with no deep link, builds a public user's sections from the academy API. */
@RunWith(DeviceRunner::class)
class AcademyHomeFragmentTest {
    @get:Rule val api = AppServer()

    @Test
    fun theAcademyPageShowsAPublicUsersSectionsInOrder() {
        // registration_url is what the wait below looks for in the first section's text.
        api.answer("GET /api/student/account", """{"data":{"role_id":1,"students":[],"registration_url":"https://sports-league.example/join"}}""")
        for (list in listOf("/api/student/banner", "/api/student/article?limit=3", "/api/student/album?p=5")) api.answer("GET $list", """{"data":[]}""")

        val screen = Screens().apply { launch() }.click("nav_academy") as MainActivity
        // A lambda, not a value, so the fragment is looked up again on every poll; single() fails
        // if the page is missing or present twice.
        val page = { screen.supportFragmentManager.fragments.filterIsInstance<AcademyHomeFragment>().single() }
        // While sections is null, ?.first() yields null, its toString() is the string null, and
        // contains("/join") stays false, so the poll keeps going until the first section carries
        // the registration link.
        idleMainLooperUntil { page().viewModel.currentState.sections?.first().toString().contains("/join") }

        assertEquals(listOf("PublicStages", "Banners", "Information", "Gallery", "StudentOfTheMonth"),
            page().viewModel.currentState.sections!!.map { it.javaClass.simpleName })
        // The account request must reach the server with the API host in its Host header, which
        // differs from the host of the app's links.
        assertTrue(api.requests().any { it.path == "/api/student/account" && it.getHeader("Host") == "www.league-app.example" })
    }

    @Test
    fun anAlbumWhoseDateDoesNotReadIsLeftOutOfTheGallery() {
        api.answer("GET /api/student/account", """{"data":{"role_id":1,"students":[],"registration_url":"https://sports-league.example/join"}}""")
        for (list in listOf("/api/student/banner", "/api/student/article?limit=3")) api.answer("GET $list", """{"data":[]}""")
        // The first album's date is in year-month-day form and the second's is in words, so only
        // the first should reach the gallery.
        api.answer("GET /api/student/album?p=5", """{"data":[{"id":1,"thumb_img_path":"https://img.example/1.png","name":"Final day","date":"2026-03-01",
            "total_photo":2,"photos":[]},{"id":2,"thumb_img_path":"https://img.example/2.png","name":"Camp","date":"1 March","total_photo":1,"photos":[]}]}""")

        val screen = Screens().apply { launch() }.click("nav_academy") as MainActivity
        val gallery = { screen.supportFragmentManager.fragments.filterIsInstance<AcademyHomeFragment>().single()
            .viewModel.currentState.sections?.firstOrNull { it.javaClass.simpleName == "Gallery" }.toString() }
        // Until the Gallery section exists, gallery() returns the string null, so the wait ends
        // only once that section prints its albums list.
        idleMainLooperUntil { gallery().contains("albums=[") }

        // The gallery text is passed as the failure message so that a failing run shows which
        // albums were kept.
        assertTrue(gallery(), gallery().contains("Final day") && !gallery().contains("Camp"))
    }

    /** Opens the stage U-14 from a public user's academy page. */
    private fun openTheStage(): Screens {
        api.answer("GET /api/student/account", """{"data":{"role_id":1,"students":[],"registration_url":"https://sports-league.example/join"}}""")
        api.answer("GET /api/student/stage", """{"data":[{"age":"U-10","description":"<p>First steps</p>","logo_path":"https://img.example/1.png",
            "img_path":"https://img.example/1b.png","color":"#E53935"},{"age":"U-14","description":"<p>Team play</p>","logo_path":"https://img.example/2.png",
            "img_path":"https://img.example/2b.png","color":"#1E88E5"}]}""")

        val screens = Screens().apply { launch() }
        screens.click("nav_academy")
        // The stage is tapped by its age label, which picks the second of the two stages answered
        // above.
        screens.click("U-14")
        return screens
    }

    @Test
    fun aPublicUsersStageOpensItsDialog() {
        val screens = openTheStage()

        assertEquals("Team play", screens.dialog()!!.findViewById<TextView>(dbl.play.academy.R.id.tvSubtitle).text.trim().toString())
    }

    @Test
    fun theStageDialogStaysWhenTheScreenIsRecreated() {
        val screens = openTheStage()
        // recreate() destroys and rebuilds the top activity, and settle() runs before the dialog
        // is looked up again.
        screens.top.recreate()
        screens.settle()

        assertEquals("Team play", screens.dialog()!!.findViewById<TextView>(dbl.play.academy.R.id.tvSubtitle).text.trim().toString())
    }
}
