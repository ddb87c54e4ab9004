/*
 * Opens each academy screen straight from its link under Robolectric, with the parent's account
 * already saved in AcademySession and the first student selected, and checks what the screen shows
 * from answers given by path. open installs a dispatcher, saves the session, builds
 * AcademyActivity with the link as its data and waits for the first request. shownTexts then waits
 * until a list has laid-out rows and reads one text view from each. Paths a test does not answer
 * get an empty data list, so a wrong path shows up as a list with no rows rather than as an error.
 */
package academy

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import dbl.play.academy.R
import dbl.play.academy.data.remote.model.AccountResponse
import dbl.play.academy.domain.model.AcademySession
import dbl.play.academy.presentation.AcademyActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.idleMainLooperUntil

/**
 * The academy's screens, each opened by its link for a parent whose account (two students, the first selected) the
 * academy page has stored, show the selected student's data from the academy server.
 */
@RunWith(DeviceRunner::class)
class AcademyScreensTest {
    /**
     * The rule's server records each request and answers through the dispatcher that open sets.
     */
    @get:Rule val api = AppServer()
    private val server get() = api.server

    @Test
    fun theSchedulesShowTheSelectedStudentsClasses() {
        val screen = open("/schedules", "/api/student/11/schedule?p=1" to """{"data":[{"classroom_id":1,"classroom_name":"U10 A",
            "classroom_courses":"Basketball","classroom_day":"Monday","classroom_start_time":"15:00","classroom_end_time":"16:30",
            "classroom_coaches":"Coach Dani","can_change_classroom":true}]}""")
        // The schedule row's title is the classroom_day, not the classroom name.
        assertEquals(listOf("Monday"), shownTexts(screen, R.id.schedule_list, R.id.item_title_text))
    }

    @Test
    fun theStatisticsListTheSelectedStudentsMatches() {
        val screen = open("/statistics", "/api/student/statistic/11/index?p=1" to """{"data":[{"id":4,"date":1765000000,
            "competition":{"id":1,"name":"Junior League"},"team_1":{"id":1,"name":"Hawks","score":40},"team_2":{"id":2,"name":"Owls","score":38}}]}""")
        // Each match row puts team_1's name in the home slot.
        assertEquals(listOf("Hawks"), shownTexts(screen, R.id.recyclerView, R.id.txt_home_name))
    }

    @Test
    fun theInvoicesListTheUnpaidInvoices() {
        val screen = open("/payment", "/api/student/invoice?status=unpaid&p=1" to """{"data":[{"id":15,"name":"SPP January",
            "date":1765000000,"final_amount":450000,"student":{"id":11,"name":"Rani"},"invoice_status":{"id":1,"name":"Unpaid"}}]}""")
        // Only the first shown row is compared.
        assertEquals("SPP January", shownTexts(screen, R.id.invoice_list, R.id.invoice_title_text).first())
    }

    @Test
    fun theNewsShowItsHeadlines() {
        val screen = open("/news", "/api/student/article" to """{"data":[{"id":31,"title":"Camp opens",
            "featured_image_path":"https://img.example/31.png","created_at":"2026-12-01 10:00:00"}]}""")
        assertEquals(listOf("Camp opens"), shownTexts(screen, R.id.recyclerView, R.id.title))
    }

    @Test
    fun theLeaveRequestHistoryListsTheSelectedStudentsRequests() {
        val screen = open("/leave-request-history", "/api/student/11/leave?p=1" to """{"data":[{"id":1,"name":"Rani","date":"2026-12-01",
            "course":{"id":1,"name":"Basketball"},"status":{"id":1,"name":"Pending"}}]}""")
        // The row shows the request's status name.
        assertEquals(listOf("Pending"), shownTexts(screen, R.id.recyclerView, R.id.request_history_status))
    }

    @Test
    fun theScheduleChangeHistoryListsTheSelectedStudentsRequests() {
        val screen = open("/change-schedule-history", "/api/student/11/reschedule?p=1" to """{"data":[{"id":1,"request_date":"2026-12-01",
            "classroom_name":"U10 A","classroom_day":"Monday","classroom_start_time":"15:00","classroom_end_time":"16:30","classroom_replacement_name":"U10 B",
            "classroom_replacement_day":"Thursday","classroom_replacement_start_time":"15:00","classroom_replacement_end_time":"16:30","status":{"id":2,"name":"Approved"}}]}""")
        // The subtitle is built from the replacement class: its name, then its day, then the start
        // and end times joined by a dash, giving U10 B, Thursday 15:00 - 16:30.
        assertEquals(listOf("U10 B, Thursday 15:00 - 16:30"), shownTexts(screen, R.id.history_list, R.id.request_history_subtitle))
    }

    @Test
    fun aPaymentResultShowsThePriceDetailOfThatOrder() {
        val screen = open("/payment-result/INV-15", "/api/student/invoice/INV-15" to """{"data":{"student":{"id":11,"name":"Rani"},"invoice":{"id":15,
            "order_number":"INV-15","title":"SPP January","description":"Monthly fee","date":1700000000,"amount":500000,"final_amount":500000,"invoice_items":[],
            "invoice_summary":[{"id":1,"name":"Subtotal","description":"Subtotal","amount":500000}],"invoice_status":{"id":2,"name":"Pending"},
            "redirect_url":"https://pay.example/15"},"payment":{"id":3,"payment_method":{"id":4,"name":"Virtual account"},"payment_due_date":1700086400,"va_numbers":null}}}""")
        // The price detail lists the invoice_summary rows; the single row gives Subtotal.
        assertEquals(listOf("Subtotal"), shownTexts(screen, R.id.rv_product, R.id.text_description))
    }

    @Test
    fun aPaymentResultWithoutAPaymentShowsNoEmptyDetail() {
        val screen = open("/payment-result/INV-15", "/api/student/invoice/INV-15" to """{"data":{"student":{"id":11,"name":"Rani"},"invoice":{"id":15,
            "order_number":"INV-15","title":"SPP January","description":"Monthly fee","date":1700000000,"amount":500000,"final_amount":500000,"invoice_items":[],
            "invoice_summary":[],"invoice_status":{"id":1,"name":"Unpaid"},"redirect_url":null},"payment":null}}""")
        // There is no list to wait for here, so the test waits until the SwipeRefreshLayout stops
        // showing loading.
        idleMainLooperUntil { !screen.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing }

        val blocks = listOf(R.id.container_status, R.id.container_waktu_pembayaran, R.id.price_list).map { screen.findViewById<View>(it) }
        // Comparing with an empty list makes a failure name the blocks still shown: status,
        // payment time and price list must all be hidden when payment is null.
        assertEquals(emptyList<View>(), blocks.filter { it.isShown })
        // The copy button stays shown all the same.
        assertTrue(screen.findViewById<View>(R.id.btn_copy).isShown)
    }

    @Test
    fun anEmptyLeaveHistoryShowsTheAnswersMessageApartFromTheFilters() {
        val screen = open("/leave-request-history", "/api/student/11/leave?p=1" to """{"data":[],"message":"No leave requests yet"}""")
        // Searched over the whole window, since the message may sit outside any list; it is looked
        // up again on each call.
        val message = { all(screen.window.decorView).firstOrNull { it is TextView && it.text.toString() == "No leave requests yet" } }
        idleMainLooperUntil { message() != null }

        // Chip is a TextView, so a filter chip with the same text would pass the search; the
        // second check makes sure the shown one is not a chip.
        assertTrue(message()!!.isShown && message() !is Chip)
    }

    @Test
    fun theReportsShowTheStudentsReportsOnBothTabs() {
        val screen = open("/report", "/api/student/11/physical-development?p=1" to """{"data":[{"id":4,"stage":{"id":1,"name":"U-12"},
            "period":"Jan 2026","file_path":"https://files.example/r4.pdf"}]}""")
        // The first tab's list is rv_reports.
        assertEquals(listOf("Jan 2026"), shownTexts(screen, R.id.rv_reports, R.id.tv_value))
        // The second tab has its own list, rvReports, which must show the same report.
        screen.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        assertEquals(listOf("Jan 2026"), shownTexts(screen, R.id.rvReports, R.id.tv_value))
    }

    @Test
    fun anAlbumShowsItsPhotos() {
        val screen = open("/gallery/71", "/api/student/album/71" to """{"data":{"id":71,"thumb_img_path":"","name":"Skills camp","date":"2026-11-20",
            "total_photo":2,"photos":[{"id":1,"thumb_img_path":"https://img.example/1.png","img_path":"https://img.example/1b.png"},
            {"id":2,"thumb_img_path":"https://img.example/2.png","img_path":"https://img.example/2b.png"}]}}""")
        val photos = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Photos carry no text, so the count comes from the adapter; 2 is the number of photos in
        // the answer.
        idleMainLooperUntil { photos.adapter?.itemCount == 2 }
        assertEquals(2, photos.adapter!!.itemCount)
    }

    @Test
    fun theAttendanceShowsEachClassWithItsStatusInTheLastMonth() {
        // Only the second month of the filter is answered, and the first would get an empty list,
        // so a shown row proves the screen asked for the last month.
        val screen = open("/attendance", "/api/student/11/attendance/filter" to """{"data":[{"name":"November 2026","month":11,"year":2026},
            {"name":"December 2026","month":12,"year":2026}]}""",
            "/api/student/11/attendance?month=12&year=2026" to """{"data":{"summary":[{"id":1,"name":"Attended","total":1},
            {"id":2,"name":"Scheduled","total":0},{"id":3,"name":"Absent","total":0},{"id":4,"name":"Total","total":1}],"attendances":[
            {"classroom_id":1,"classroom_name":"U10 A","classroom_start_time":1765000000,"classroom_end_time":1765007200,"classroom_coaches":"Andi",
            "attendance_scan_in":"08:00","attendance_scan_out":"10:00","attendance_status":{"id":1,"name":"Attended"},"can_reschedule":false}]}}""")
        assertEquals(listOf("Attended"), shownTexts(screen, R.id.recyclerView_attendance, R.id.item_date_text))
    }

    @Test
    fun anAttendanceWithNoMonthsYetShowsNoMonthToPick() {
        val screen = open("/attendance", "/api/student/11/attendance/filter" to """{"data":[]}""")
        val months = screen.findViewById<android.widget.Spinner>(R.id.dropdown_attendance)
        // The count is read only once the spinner has an adapter at all.
        idleMainLooperUntil { months.adapter != null }
        assertEquals(0, months.adapter?.count)
    }

    @Test
    fun theRescheduleHistoryAsksForTheCheckedFilter() {
        // No answers, so open does not wait, and every request gets an empty list.
        val screen = open("/reschedule-history")
        // The first request is the unfiltered page.
        idleMainLooperUntil { server.requestCount > 0 }
        // Clicks the Approved filter, found by its text.
        all(screen.window.decorView).first { it is TextView && it.text.toString() == "Approved" }.performClick()
        idleMainLooperUntil { server.requestCount > 1 }
        // takeRequest returns requests in arrival order; the first is dropped so the next is the
        // one made for the filter.
        server.takeRequest()
        // The Approved filter is sent as classroom_id=2 with page 1.
        assertEquals("/api/student/11/attendance/reschedule?classroom_id=2&p=1", server.takeRequest().path)
    }

    @Test
    fun aDeclinedRescheduleRequestShowsTheDeclinedColour() {
        val screen = open("/reschedule-history", "/api/student/11/attendance/reschedule?p=1" to """{"data":[{"id":1,"request_date":"2026-12-01",
            "classroom_name":"U10 A","classroom_start_time":1765000000,"classroom_end_time":1765005400,"classroom_replacement_name":"U10 B",
            "classroom_replacement_start_time":1765260000,"classroom_replacement_end_time":1765265400,"status":{"id":3,"name":"Declined"}}]}""")
        assertEquals(listOf("Declined"), shownTexts(screen, R.id.history_list, R.id.request_history_status))
        // The first view with that id in the window is the first row's status, the one holding
        // Declined.
        val status = all(screen.window.decorView).first { it.id == R.id.request_history_status }
        // The status background must be a ColorDrawable, else the cast fails; its colour is
        // compared with the resolved reschedule_declined colour.
        assertEquals(screen.getColor(R.color.reschedule_declined), (status.background as ColorDrawable).color)
    }

    @Test
    fun aMatchsStatisticShowsTheMatchAndThePoints() {
        val screen = open("/statistics/match/4", "/api/student/statistic/11/show?match_id=4" to """{"data":{"id":11,"name":"Rani",
            "avatar_path":"","level":{"id":1,"name":"Level 1"},"stage":{"id":1,"name":"Rookie","logo_path":""},"match":{"id":4,"date":1765000000,
            "competition":{"id":1,"name":"Junior League"},"team_1":{"id":1,"name":"Hawks","score":40},"team_2":{"id":2,"name":"Owls","score":38}},
            "statistic":{"id":9,"points":12,"assists":3,"steals":2,"rebounds":5,"blocks":1}}}""")
        // Reads a text view anywhere in the window by its id.
        val shown = { id: Int -> screen.window.decorView.findViewById<TextView>(id).text.toString() }
        // Waits until the match is drawn before reading the three fields.
        idleMainLooperUntil { shown(R.id.txt_home_name) == "Hawks" }
        // The points come from statistic.points, 12.
        assertEquals(listOf("Hawks", "Owls", "12"), listOf(shown(R.id.txt_home_name), shown(R.id.txt_away_name), shown(R.id.statistic_points_text)))
    }

    @Test
    fun theStudentsOfTheMonthListTheBranchesMonths() {
        val screen = open("/sotm", "/api/student/sotm" to """{"data":[{"id":3,"branch":"North","date":"December 2026"}]}""")
        // Each month row shows the answer's date field.
        assertEquals(listOf("December 2026"), shownTexts(screen, R.id.sotm_list, R.id.article_date_text))
    }

    @Test
    fun aStudentOfTheMonthShowsItsStudents() {
        val screen = open("/sotm/3", "/api/student/sotm/3" to """{"data":{"id":3,"branch":"North","date":"December 2026","students":[
            {"id":21,"name":"Budi","thumb_img_path":"https://img.example/b.png","img_path":"https://img.example/b1.png","img_stage_path":"https://img.example/s.png"},
            {"id":22,"name":"Sari","thumb_img_path":"https://img.example/s.png","img_path":"https://img.example/s1.png","img_stage_path":"https://img.example/s.png"}]}}""")
        // Students appear in the answer's order.
        assertEquals(listOf("Budi", "Sari"), shownTexts(screen, R.id.recyclerView, R.id.title))
    }

    @Test
    fun pickingAnotherStudentAsksThenSelectsItAndTellsTheAcademyPage() {
        // The account screen needs no answers; its students come from the saved session.
        val screen = open("/account")
        val list = screen.findViewById<RecyclerView>(R.id.rvStudents)
        // Scrolls so that the second student's row is bound before it is clicked.
        list.scrollToPosition(1)
        idleMainLooperUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Picking opens a confirmation bottom sheet, found by its tag once its view exists.
        idleMainLooperUntil { screen.supportFragmentManager.findFragmentByTag("academy-confirmation-bottom-sheet")?.view != null }
        screen.supportFragmentManager.findFragmentByTag("academy-confirmation-bottom-sheet")!!.requireView()
            .findViewById<View>(R.id.positive_button).performClick()
        // Accepting ends the screen with a result.
        idleMainLooperUntil { screen.isFinishing }

        // The second student of PARENT is now the selected one.
        assertEquals("Budi", AcademySession.selectedStudent!!.name)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result carries the request key that tells the academy page the student changed.
        assertEquals("academy-student-changed-key", shadowOf(screen).resultIntent.getStringExtra("academy-request-key"))
    }

    /** Opens the academy link [path] for the parent, answering each request the server is given and {"data":[]} otherwise. */
    private fun open(path: String, vararg answers: Pair<String, String>): FragmentActivity {
        // The map is keyed by the full path with its query, so a key must match exactly:
        // "/api/student/11/schedule?p=1" answers only page 1. Any other path gets {"data":[]} with
        // MockResponse's default status 200.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(answers.toMap()[request.path] ?: """{"data":[]}""")
        }
        val app = RuntimeEnvironment.getApplication()
        // The account is parsed with Gson into the model the session stores, so the screens find a
        // signed-in parent without a login.
        AcademySession.save(Gson().fromJson(PARENT, AccountResponse::class.java))
        // Index 0 selects the first student, id 11, the id in every answered path.
        AcademySession.selectStudent(0)
        val link = Uri.parse("https://www.sports-league.example/app/academy$path")
        // The link goes in as the intent's data, which decides the screen that opens.
        val screen = Robolectric.buildActivity(AcademyActivity::class.java, Intent(app, AcademyActivity::class.java).setData(link)).create()
        // Drives the lifecycle to visible; with answers, it also waits for the first request so
        // that no check runs before loading starts.
        return screen.start().resume().visible().get().also { if (answers.isNotEmpty()) idleMainLooperUntil { server.requestCount > 0 } }
    }

    /** The texts of the views [textId] in the shown rows of the list [listId], once it shows some. */
    private fun shownTexts(screen: Activity, listId: Int, textId: Int): List<String> {
        // Only the rows laid out as children of the RecyclerView, not every item of its adapter;
        // they are looked up again on each call.
        val rows = { screen.window.decorView.findViewById<RecyclerView>(listId).let { list -> (0 until list.childCount).map { list.getChildAt(it) } } }
        // A row's text is any TextView with textId among the row and its descendants.
        val texts = { rows().flatMap { row -> all(row).filter { it.id == textId && it is TextView }.map { (it as TextView).text.toString() } } }
        idleMainLooperUntil { texts().isNotEmpty() }
        // Fails with a message if the wait ended with nothing shown.
        assertTrue("no rows shown", texts().isNotEmpty())
        return texts()
    }

    /**
     * The view and all its descendants, depth first, each parent before its children.
     */
    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private companion object {
        // Two students; open selects the first, and the account test picks the second.
        const val PARENT = """{"role_id":2,"user":{"id":5,"name":"Ayu","email":"ayu@mail.example","avatar_path":null},"registration_url":null,
            "students":[{"id":11,"name":"Rani","avatar_path":"https://img.example/r.png","stage":{"id":1,"logo_path":"https://img.example/1.png"},
            "branch":{"id":3,"name":"North"},"course":"Basketball","status":"Active","leave_request_button":null},
            {"id":12,"name":"Budi","avatar_path":"https://img.example/b.png","stage":{"id":2,"logo_path":"https://img.example/2.png"},
            "branch":{"id":3,"name":"North"},"course":"Basketball","status":"Active","leave_request_button":null}]}"""
    }
}
