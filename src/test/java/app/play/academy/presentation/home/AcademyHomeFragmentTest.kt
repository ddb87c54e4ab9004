package app.play.academy.presentation.home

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
        api.answer("GET /api/student/account", """{"data":{"role_id":1,"students":[],"registration_url":"https://sports-league.example/join"}}""")
        for (list in listOf("/api/student/banner", "/api/student/article?limit=3", "/api/student/album?p=5")) api.answer("GET $list", """{"data":[]}""")

        val screen = Screens().apply { launch() }.click("nav_academy") as MainActivity
        val page = { screen.supportFragmentManager.fragments.filterIsInstance<AcademyHomeFragment>().single() }
        idleMainLooperUntil { page().viewModel.currentState.sections?.first().toString().contains("/join") }

        assertEquals(listOf("PublicStages", "Banners", "Information", "Gallery", "StudentOfTheMonth"),
            page().viewModel.currentState.sections!!.map { it.javaClass.simpleName })
        assertTrue(api.requests().any { it.path == "/api/student/account" && it.getHeader("Host") == "www.league-app.example" })
    }
}
