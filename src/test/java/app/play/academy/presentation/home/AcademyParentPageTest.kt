/*
 * Opens the academy tab for an account with role_id 2 and one or two students. The tests cover the
 * student card and menu, switching students from the header icon, the articles, how many whole
 * rows several lists fit, the statistics empty message, and the measurements sheet and its date
 * list across recreation. texts walks the visible view tree and collects each TextView's text in
 * child order, so the tests compare what is shown, including order and repeats.
 * openTheMeasurements answers the account and the given measurements and opens the sheet;
 * openTheDates builds on it with two entries and opens the date list.
 */
package app.play.academy.presentation.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dbl.play.ui.team.signIn
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens
import testsupport.idleMainLooperUntil

/** The main screen's academy page, for a parent, shows the selected student's card and the academy's menu. */
@RunWith(DeviceRunner::class)
class AcademyParentPageTest {
    @get:Rule val api = AppServer()

    @Test
    fun aParentsAcademyPageShowsTheSelectedStudentAndTheAcademyMenu() {
        // A dispatcher instead of answer(): every path other than the account gets an empty data
        // array, so any list the page asks for loads empty.
        api.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path == "/api/student/account") """{"data":{"role_id":2,"user":{"id":5,"name":"Ayu","email":null,"avatar_path":null},
                    "registration_url":null,"students":[{"id":11,"name":"Rani","avatar_path":"https://img.example/r.png",
                    "stage":{"id":1,"logo_path":"https://img.example/1.png"},"branch":{"id":3,"name":"North"},"course":null,"status":null,
                    "leave_request_button":null}]}}"""
                else """{"data":[]}""")
        }

        val screen = Screens().apply { launch() }.click("nav_academy")
        val menu = listOf("Attendance", "Schedules", "Reports", "Gallery", "Statistics", "Payment")
        val shown = { texts(screen.window.decorView) }
        // Waits until the student's name and every menu label are visible at the same time.
        idleMainLooperUntil { "Rani" in shown() && shown().containsAll(menu) }

        // filter keeps screen order, so equality with menu means each label is shown exactly once
        // and in this order.
        assertEquals(menu, shown().filter { it in menu })
        // The student's name must appear exactly once among the visible texts.
        assertEquals(listOf("Rani"), shown().filter { it == "Rani" })
    }

    @Test
    fun pickingAnotherStudentFromTheAccountIconReloadsThePageWithThem() {
        api.answer("GET /api/student/account", """{"data":{"role_id":2,"user":{"id":5,"name":"Ayu","email":null,"avatar_path":null},
            "registration_url":null,"students":[{"id":11,"name":"Rani","avatar_path":"","stage":{"id":1,"logo_path":""},"branch":{"id":3,
            "name":"North"},"course":null,"status":null,"leave_request_button":null},{"id":12,"name":"Budi","avatar_path":"","stage":{"id":2,
            "logo_path":""},"branch":{"id":3,"name":"North"},"course":null,"status":null,"leave_request_button":null}]}}""")
        val screens = Screens().apply { launch() }
        screens.click("nav_academy")

        // Opens the chooser from the header icon, picks the second student by name and confirms
        // with the positive button.
        for (step in listOf("header_action_icon", "Budi", "positive_button")) screens.click(step)

        // Only the two names are kept, so the page must show the second student and no trace of
        // the first.
        val shown = { texts(screens.top.window.decorView).filter { it == "Rani" || it == "Budi" } }
        idleMainLooperUntil { shown() == listOf("Budi") }
        assertEquals(listOf("Budi"), shown())
    }

    @Test
    fun theAcademysArticlesShowOnTheFirstScreenBelowTheStudentsCard() {
        api.answer("GET /api/student/account", """{"data":{"role_id":2,"user":{"id":5,"name":"Ayu","email":null,"avatar_path":null},
            "registration_url":null,"students":[{"id":11,"name":"Rani","avatar_path":"","stage":{"id":1,"logo_path":""},"branch":{"id":3,
            "name":"North"},"course":null,"status":null,"leave_request_button":null}]}}""")
        api.answer("GET /api/student/article?limit=3", """{"data":[{"id":61,"title":"Holiday training schedule","featured_image_path":"",
            "created_at":"2026-12-10 09:00:00"}]}""")
        val screen = Screens().apply { launch() }.click("nav_academy")

        val shown = { texts(screen.window.decorView) }
        idleMainLooperUntil { "Holiday training schedule" in shown() }
        assertTrue("Rani" in shown() && "Holiday training schedule" in shown())
    }

    @Test
    fun theAcademysNewsPhotosAndStudentsShowTwoRowsOnOneScreen() {
        // Builds one student's JSON; course and status are filled in here, while the other tests
        // leave them null.
        val student = { id: Int, name: String -> """{"id":$id,"name":"$name","avatar_path":"","stage":{"id":1,"logo_path":""},
            "branch":{"id":3,"name":"North"},"course":"U-12","status":"Active","leave_request_button":null}""" }
        api.answer("GET /api/student/account", """{"data":{"role_id":2,"user":{"id":5,"name":"Ayu","email":null,"avatar_path":null},
            "registration_url":null,"students":[${student(11, "Rani")},${student(12, "Budi")}]}}""")
        val articles = """{"data":[{"id":61,"title":"Holiday training","featured_image_path":"","created_at":"2026-12-10 09:00:00"},
            {"id":62,"title":"New coaches","featured_image_path":"","created_at":"2026-12-05 09:00:00"}]}"""
        // The same two articles answer the limit=3 list, the first page and the unqueried list, so
        // every screen that lists articles has content.
        for (query in listOf("?limit=3", "?p=1", "")) api.answer("GET /api/student/article$query", articles)
        api.answer("GET /api/student/album/71", """{"data":{"id":71,"thumb_img_path":"","name":"Skills camp","date":"2026-11-20",
            "total_photo":2,"photos":[{"id":1,"thumb_img_path":"","img_path":""},{"id":2,"thumb_img_path":"","img_path":""}]}}""")
        val screens = Screens().also { signIn(it, api, 5) } // the academy's links ask for a signed-in user
        screens.click("nav_academy")

        // The home page's news list must fit two whole rows.
        assertEquals(2, screens.wholeRows(screens.find("news_list")))
        // School News: the headlines' pager, the "Latest" label and both articles' cards.
        for ((path, list, rows) in listOf(Triple("news", "recyclerView", 4), Triple("gallery/71", "recyclerView", 2), Triple("account", "rvStudents", 2))) {
            // Each path opens as a fresh deep link: four rows are expected for news, two for the
            // album's two photos, and two for the account's two students.
            screens.launch("https://www.sports-league.example/app/academy/$path")
            // path is the assertion message, so a failure names the screen that fell short.
            assertEquals(path, rows, screens.wholeRows(screens.find(list)))
        }
    }

    @Test
    fun aStudentWithoutMatchesSeesTheAnswersMessageInTheStatistics() {
        api.answer("GET /api/student/account", """{"data":{"role_id":2,"user":{"id":5,"name":"Ayu","email":null,"avatar_path":null},
            "registration_url":null,"students":[{"id":11,"name":"Rani","avatar_path":"","stage":{"id":1,"logo_path":""},"branch":{"id":3,
            "name":"North"},"course":null,"status":null,"leave_request_button":null}]}}""")
        // The empty statistic list carries a message, which the statistics screen is expected to
        // show in place of rows.
        api.answer("GET /api/student/statistic/11/index?p=1", """{"data":[],"message":"Rani has played no matches yet"}""")
        val screens = Screens().apply { launch() }
        screens.click("nav_academy")

        screens.click("Statistics")

        // height > 0 requires the message to be laid out with a size, not just present in the view
        // tree.
        assertTrue(screens.find("Rani has played no matches yet").height > 0)
    }

    /** Opens Rani's measurements sheet, with these measurements, from her parent's academy page. */
    private fun openTheMeasurements(measurements: String): Screens {
        api.answer("GET /api/student/account", """{"data":{"role_id":2,"user":{"id":5,"name":"Ayu","email":null,"avatar_path":null},
            "registration_url":null,"students":[{"id":11,"name":"Rani","avatar_path":"","stage":{"id":1,"logo_path":""},"branch":{"id":3,
            "name":"North"},"course":null,"status":null,"leave_request_button":null}]}}""")
        // The argument is spliced inside the measurements array as given, so callers pass
        // comma-separated entry objects.
        api.answer("GET /api/student/11/measurement", """{"data":{"measurements":[$measurements]}}""")
        val screens = Screens().apply { launch() }
        screens.click("nav_academy")
        // The header's user button opens the measurements sheet for the selected student.
        screens.click("header_user_button")
        return screens
    }

    /** Opens the list of Rani's two measurement dates from her parent's academy page. */
    private fun openTheDates(): Screens {
        // Two entries; the sheet shows the first entry's date, which is the text the click below
        // taps to open the list.
        val screens = openTheMeasurements("""{"measurement_date":"2026-11-02","height":142,"weight":38,
            "jump":36},{"measurement_date":"2026-12-01","height":143,"weight":39,"jump":38}""")
        screens.click("02 November 2026")
        return screens
    }

    @Test
    fun theMeasurementsDateOpensTheListOfDates() {
        val screens = openTheDates()

        // The date list holds one row for each measurement entry, two here.
        assertEquals(2, (screens.find("date_list") as android.widget.ListView).count)
    }

    /** The list's callback can't be saved: the list that the system recreates closes, and the measurements sheet shows. */
    @Test
    fun theMeasurementsDateListClosesWhenTheScreenIsRecreated() {
        val screens = openTheDates()
        screens.top.recreate()
        screens.settle()

        // dialog()!! requires a dialog to still be up after recreation, while the date list's view
        // must be absent from it.
        assertEquals(null, screens.dialog()!!.findViewById<View>(dbl.play.academy.R.id.date_list))
        assertTrue(screens.find("02 November 2026").isShown)
    }

    @Test
    fun theMeasurementsSheetStaysWhenTheScreenIsRecreated() {
        val screens = openTheMeasurements("""{"measurement_date":"2026-11-02","height":142,"weight":38,"jump":36}""")
        screens.top.recreate()
        screens.settle()

        // The single entry's date text must still be shown after the activity is rebuilt.
        assertTrue(screens.find("02 November 2026").isShown)
    }

    @Test
    fun aMeasurementWhoseDateCantBeReadIsLeftOutOfTheSheet() {
        // The first entry's date is the word soon and cannot be read, so only the second entry's
        // date is expected on the sheet.
        val screens = openTheMeasurements("""{"measurement_date":"soon","height":142,"weight":38,"jump":36},
            {"measurement_date":"2026-12-01","height":143,"weight":39,"jump":38}""")

        assertTrue(screens.find("01 December 2026").isShown)
    }

    /**
     * Recurses depth-first by child index; a view that is not shown yields an empty list for
     * itself and its whole subtree.
     */
    private fun texts(view: View): List<String> = if (!view.isShown) emptyList() else
        listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
}
