/*
 * Drives whole academy tasks through the UI as a signed-in parent: each test sets the server's
 * answers for the routes it needs, calls open to sign in and follow an academy link, then clicks
 * and types through screens. The checks read either the requests the server recorded, such as the
 * body of a POST, or what the screens show afterwards, including the latest toast. Every route is
 * written with student id 11, which is the id of the first student in PARENT.
 */
package academy

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The academy's jobs as a parent does them on the screens that its links open, against the academy server. */
@RunWith(DeviceRunner::class)
class AcademyJobsTest {
    /**
     * The rule around the test server: answer sets the body for a method and path, with 422 as a
     * third argument where the server refuses, and requests lists what the app sent.
     */
    @get:Rule val api = AppServer()
    /**
     * Acts on the shown screens by a view's text or by its resource name, as the click steps below
     * mix both.
     */
    private val screens = Screens()

    @Test
    fun anAttendanceIsRescheduledToThePickedDatesClass() {
        // The filter offers a single month, so the attendance shown is that month's, answered by
        // ATTENDANCE with its one reschedulable row.
        api.answer("GET /api/student/11/attendance/filter", """{"data":[{"name":"December 2026","month":12,"year":2026}]}""")
        api.answer("GET /api/student/11/attendance?month=12&year=2026", ATTENDANCE)
        // The reschedule info for the row's classroom_id 1 carries the rule_date range that the
        // date step picks from; its min_date is the value later sent as time.
        api.answer("GET /api/student/attendance/11/reschedule?classroom_id=1&date=2026-12-04", """{"data":{"classroom_id":1,
            "classroom_name":"U10 A","classroom_start_time":1796374800,"classroom_end_time":1796382000,"classroom_coaches":"Andi",
            "rule_date":{"min_date":"2026-12-20","max_date":"2026-12-31"}}}""")
        // Classes free on the picked date, asked for under the row's classroom 1; the only one, id
        // 5, is what the Confirm step books.
        api.answer("GET /api/student/attendance/1/available?date=2026-12-20", """{"data":[{"classroom_id":5,"classroom_name":"U10 B",
            "classroom_start_time":"15:00","classroom_end_time":"17:00"}]}""")
        api.answer("POST /api/student/attendance/11/reschedule", """{"message":"Rescheduled","data":null}""")
        open("/attendance")

        // The order matters: open the row's reschedule sheet, open its date field, accept the
        // date, then confirm the class, each step acting on what the one before opened.
        for (step in listOf("schedule_reschedule_button", "bottomsheet_academy_attendance_reschedule_textView5", "OK", "Confirm")) screens.click(step)

        // The form body comes from the answers above: classroom_id 1 from the attendance row,
        // replacement_classroom_id 5 from the free class, date from the reschedule query and time
        // from rule_date's min_date. single fails if the app posted none or more than one.
        assertEquals("classroom_id=1&replacement_classroom_id=5&date=2026-12-04&time=2026-12-20",
            api.requests().single { it.method == "POST" }.body.readUtf8())
        // The toast repeats the message of the POST answer.
        assertEquals("Rescheduled", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theAttendancesHistoryButtonOpensTheRescheduleHistory() {
        open("/attendance")
        // Only the request is checked: the history asked for page 1 of the first student's
        // reschedule requests.
        screens.click("button_attendance_reschedule_request")
        assertTrue(api.requests().any { it.path == "/api/student/11/attendance/reschedule?p=1" })
    }

    @Test
    fun aRefusedLeaveRequestShowsTheServersMessage() {
        api.answer("GET /api/student/11/leave/course", """{"data":{"student":{"id":11,"name":"Rani"},"subscriptions":[{"id":3,"name":"Basketball"}]}}""")
        api.answer("GET /api/student/leave/course/3/date", """{"data":[{"id":1,"name":"Mon, 21 Dec","start_date":"2026-12-21","end_date":"2026-12-21"}]}""")
        // A 422 refusal whose message the screen must show as given.
        api.answer("POST /api/student/11/leave", """{"message":"A leave needs three days' notice"}""", 422)
        open("/leave/request")

        screens.type("Reason for the leave", "Family event")
        screens.click("Submit")
        // The leave is asked for through a confirmation; this accepts it.
        screens.click("positive_button")

        // The reason is the last form field, its space sent encoded as %20.
        assertTrue(api.requests().single { it.method == "POST" }.body.readUtf8().endsWith("reason=Family%20event"))
        assertEquals("A leave needs three days' notice", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anotherCourseAndOneOfItsDatesArePickedFromTheirLists() {
        // Two courses: the second, id 32, is the one picked, so its dates must be fetched by that
        // id.
        api.answer("GET /api/student/11/leave/course", """{"data":{"student":{"id":11,"name":"Rani"},"subscriptions":[{"id":3,"name":"Basketball"},
            {"id":32,"name":"Football"}]}}""")
        api.answer("GET /api/student/leave/course/3/date", """{"data":[{"id":1,"name":"Mon, 21 Dec","start_date":"2026-12-21","end_date":"2026-12-21"}]}""")
        api.answer("GET /api/student/leave/course/32/date", """{"data":[{"id":5,"name":"Tue, 22 Dec","start_date":"2026-12-22","end_date":"2026-12-22"},
            {"id":6,"name":"Thu, 24 Dec","start_date":"2026-12-24","end_date":"2026-12-24"}]}""")
        open("/leave/request")

        // Each list is opened by its field, then the entry is picked by its text.
        for (step in listOf("courseText", "Football", "dateText", "Thu, 24 Dec")) screens.click(step)

        // The dates were fetched for course 32 after the course changed, not only for the first
        // course, 3.
        assertTrue(api.requests().any { it.path == "/api/student/leave/course/32/date" })
        assertEquals(listOf("Football", "Thu, 24 Dec"), listOf(text("courseText"), text("dateText")))
    }

    @Test
    fun aPhysicalDevelopmentReportIsDownloadedByItsWorker() {
        // The report's file_path points at a host other than the API's.
        api.answer("GET /api/student/11/physical-development?p=1", """{"data":[{"id":4,"stage":{"id":1,"name":"U-12"},"period":"Jan 2026",
            "file_path":"https://files.example/r4.pdf"}]}""")
        api.answer("GET /r4.pdf", "%PDF-1.4")
        open("/report")

        screens.click("Physical Dev")
        // btn_action on the report's row starts the download.
        screens.click("btn_action")

        // Matching both the path and the Host header ties the request to the report's file_path
        // rather than to an API route.
        assertTrue(api.requests().any { it.path == "/r4.pdf" && it.getHeader("Host") == "files.example" })
    }

    @Test
    fun physicalDevWithNoReportsShowsItsIconAndTheAnswersMessage() {
        // No reports: the list answer is a 422 carrying only a message.
        api.answer("GET /api/student/11/physical-development?p=1", """{"message":"Reports are not open yet"}""", 422)
        open("/report")

        screens.click("Physical Dev")

        assertTrue(screens.find("emptyImage").isShown)
        assertEquals("Reports are not open yet", text("emptyMessage"))
    }

    @Test
    fun theAttendanceShowsEveryRowAndTheCountsOfThePickedMonth() {
        // Two months are offered; the earlier month's answer differs from ATTENDANCE, so its
        // counts and rows can only come from that month's request.
        api.answer("GET /api/student/11/attendance/filter", """{"data":[{"name":"November 2026","month":11,"year":2026},
            {"name":"December 2026","month":12,"year":2026}]}""")
        api.answer("GET /api/student/11/attendance?month=12&year=2026", ATTENDANCE)
        // Each row is ROW, an unclosed object, completed with its own attendance_status and a
        // closing brace.
        api.answer("GET /api/student/11/attendance?month=11&year=2026", """{"data":{"summary":[{"id":1,"name":"Attended","total":4},
            {"id":2,"name":"Scheduled","total":0},{"id":3,"name":"Absent","total":2},{"id":4,"name":"Total","total":6}],"attendances":[
            $ROW"attendance_status":{"id":1,"name":"Attended"}},$ROW"attendance_status":{"id":3,"name":"Absent"}}]}}""")
        open("/attendance")

        // The month dropdown first, then the entry by its name.
        screens.click("dropdown_attendance")
        screens.click("November 2026")

        // Counts come from the summary by name: Total 6, Attended 4, Scheduled 0, Absent 2, read
        // from tv_total_value, tv_attended_value, tv_scheduled_value and tv_absent_value.
        assertEquals(listOf("6", "4", "0", "2"), listOf("total", "attended", "scheduled", "absent").map { text("tv_${it}_value") })
        // Takes the quoted word after each item_date_text in the screens' description, so both
        // rows must show their statuses in the answer's order.
        assertEquals(listOf("Attended", "Absent"), Regex("#item_date_text \"(\\w+)\"").findAll(screens.describe()).map { it.groupValues[1] }.toList())
    }

    @Test
    fun aPaymentResultShowsThePaymentsStatus() {
        api.answer("GET /api/student/invoice/INV-15", PENDING_INVOICE)
        open("/payment-result/INV-15")
        // tv_payment_method is expected to hold the invoice_status name of PENDING_INVOICE.
        assertEquals("Pending", text("tv_payment_method"))
    }

    @Test
    fun aPaymentResultsSeeInvoiceOpensThatInvoice() {
        api.answer("GET /api/student/invoice/INV-15", PENDING_INVOICE)
        // The invoice page asks by the numeric id 15 while the result page asks by the order
        // number, so both routes get the same body.
        api.answer("GET /api/student/invoice/15/show", PENDING_INVOICE)
        open("/payment-result/INV-15")

        screens.click("See invoice")

        // The invoice page shows the title and status from that body.
        assertEquals(listOf("SPP January", "Pending"), listOf(text("invoiceTitleText"), text("statusText")))
    }

    @Test
    fun theLeaveHistoryShowsItsOwnTitleAndNotTheAppsName() {
        open("/leave-request-history")
        val shown = screens.describe()
        // Quoted texts in the description are the shown texts; the app's name must not be among
        // them.
        assertTrue(shown.contains("\"Leave History\""))
        assertFalse(shown.contains("\"Play\""))
    }

    @Test
    fun theSchedulesShowNoAppNameBesideTheirTitle() {
        open("/schedules")
        assertEquals("Schedules", text("academy_toolbar_title"))
        assertFalse(screens.describe().contains("\"Play\""))
    }

    /**
     * Reads the text of a view found by name; a view that is not a TextView fails the cast.
     */
    private fun text(name: String) = (screens.find(name) as TextView).text.toString()

    /** Signs in as a parent of two students and opens the academy link [path], as a user does: the login, then the link twice. */
    private fun open(path: String) {
        // The login's token, the user and the account answers; the account is PARENT, with two
        // students.
        api.answer("POST /oauth/token", """{"token_type":"Bearer","access_token":"t","refresh_token":"r"}""")
        api.answer("GET /api/user", """{"data":{"id":5,"name":"Ayu","email":"ayu@mail.example"}}""")
        api.answer("GET /api/student/account", """{"data":$PARENT}""")
        val link = "https://www.sports-league.example/app/academy$path"
        // The first launch meets the login screen, whose fields are found by their shown texts.
        screens.launch(link)
        screens.type("Enter your email", "ayu@mail.example")
        screens.type("Password", "secret")
        screens.click("Login")
        screens.launch(link)
        screens.launch(link)
        api.requests()
    }

    private companion object {
        /**
         * An invoice with status Pending and a payment by virtual account, used by both
         * payment-result tests.
         */
        const val PENDING_INVOICE = """{"data":{"student":{"id":11,"name":"Rani"},"invoice":{"id":15,"order_number":"INV-15",
            "title":"SPP January","description":"Monthly fee","date":1700000000,"amount":500000,"final_amount":500000,"invoice_items":[],
            "invoice_summary":[],"invoice_status":{"id":2,"name":"Pending"},"redirect_url":null},"payment":{"id":3,
            "payment_method":{"id":4,"name":"Virtual account"},"payment_due_date":1700086400,"va_numbers":null}}}"""
        /**
         * One scheduled class that can be rescheduled, counted once in Scheduled and once in
         * Total; the reschedule test starts from this row.
         */
        const val ATTENDANCE = """{"data":{"summary":[{"id":1,"name":"Attended","total":0},{"id":2,"name":"Scheduled","total":1},
            {"id":3,"name":"Absent","total":0},{"id":4,"name":"Total","total":1}],"attendances":[{"classroom_id":1,"classroom_name":"U10 A",
            "classroom_start_time":1796374800,"classroom_end_time":1796382000,"classroom_coaches":"Andi","attendance_scan_in":null,
            "attendance_scan_out":null,"attendance_status":{"id":2,"name":"Scheduled"},"can_reschedule":true}]}}"""
        /**
         * The shared head of an attendance row, left open so each use appends its own
         * attendance_status and the closing brace.
         */
        const val ROW = """{"classroom_id":1,"classroom_name":"U10 A","classroom_start_time":1793782800,"classroom_end_time":1793790000,
            "classroom_coaches":"Andi","attendance_scan_in":null,"attendance_scan_out":null,"can_reschedule":false,"""
        /**
         * Two students of one parent; the first, id 11, is the one every route above names.
         */
        const val PARENT = """{"role_id":2,"user":{"id":5,"name":"Ayu","email":"ayu@mail.example","avatar_path":null},"registration_url":null,
            "students":[{"id":11,"name":"Rani","avatar_path":"","stage":{"id":1,"logo_path":""},"branch":{"id":3,"name":"North"},
            "course":"Basketball","status":"Active","leave_request_button":null},{"id":12,"name":"Budi","avatar_path":"",
            "stage":{"id":2,"logo_path":""},"branch":{"id":3,"name":"North"},"course":"Basketball","status":"Active","leave_request_button":null}]}"""
    }
}
