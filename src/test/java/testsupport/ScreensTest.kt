/*
 * Checks that Screens turns down steps that a finger could not take (a list with no room, typing
 * into a label, a page still off screen) and that it carries out swipes and picker clicks as a
 * device does. Each test gives the AppServer its answers for the endpoints that the screens call,
 * launches a link, runs the steps, then reads the printed refusal or the views and recorded
 * requests. A refused step only prints and throws nothing, so the tests check the captured output.
 */
package testsupport

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import dbl.play.ui.team.signIn
import dbl.play.ui.team.team
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The start reaches a view as a finger does, after the screen has settled (drawn, its scrolls ended), on the device's gallery. */
@RunWith(DeviceRunner::class)
class ScreensTest {
    /**
     * As a rule, the server starts and sets the API host property before each test body, so the
     * screens that Screens launches reach it.
     */
    @get:Rule val api = AppServer()
    private val screens = Screens()

    /** What [step] prints. */
    private fun printed(step: () -> Unit): String {
        val out = System.out
        val printed = ByteArrayOutputStream()
        // Autoflush puts each println in the buffer straight away; the finally block puts the real
        // stdout back even when the step throws.
        System.setOut(PrintStream(printed, true))
        try { step() } finally { System.setOut(out) }
        return printed.toString()
    }

    /** The leader's team, opened from My Team. */
    private fun openTeam(team: String = team(21, "Satu Putra", 7, 2)) {
        signIn(screens, api, 7)
        // Answers are keyed by "METHOD path", so these three stay for the whole test, whatever
        // order the screens call them in.
        api.answer("GET /api/team", """{"data":[$team]}""")
        api.answer("GET /api/invitation", """{"data":[]}""")
        api.answer("GET /api/team/21", """{"data":$team}""")
        screens.launch("https://www.sports-league.example/app/team/invitation")
        screens.click("Satu Putra")
    }

    @Test
    fun aViewWithNoRoomIsMarkedAndTakesNoStep() {
        api.answer("GET /api/v2/school/5", """{"data":{"id":5,"name":"SMA Satu","logo_path":"l","description":"d","profile_views":1,"honors":[],
            "formatted_address":{"top":"a","bottom":"b"},"city":{"id":1,"name":"Bandung"},"province":{"id":2,"name":"Jawa Barat"},"lat":null,"lon":null,
            "statistic_data":{"trivia":"t","statistics":[]},"npsn":{"number":"123","url":null},"tab":["profile"]}}""")
        screens.launch("https://www.sports-league.example/app/search/5?source=Search")

        // The school's honors list, which holds no rows.
        assertTrue(screens.describe().contains("RecyclerView #recyclerView [0 items] [320x0]"))
        // reached judges the found list itself, so the message gives its own 320x0 even when a
        // clickable view around it would take the click.
        assertTrue(printed { screens.click("recyclerView") }.contains("recyclerView has no room on the screen (320x0): the step changes nothing"))
    }

    @Test
    fun aLabelTakesNoTyping() {
        api.answer("GET /api/photo-album?p=1", """{"data":[],"message":"No photo albums yet"}""")
        screens.launch("https://www.sports-league.example/app/photo-gallery")

        assertTrue(printed { screens.type("No photo albums yet", "abc") }.contains("No photo albums yet is no field: the step changes nothing"))
        // The refused typing leaves the label's text as it was.
        assertEquals("No photo albums yet", (screens.find("No photo albums yet") as TextView).text.toString())
    }

    @Test
    fun aPageOffScreenTakesNoStepUntilASwipeBringsItsSmoothScrollToIt() {
        val invoice = """{"id":1,"order_number":"INV-1","invoice_total_amount":500000,"invoice_items":[{"id":1,"description":"Registration",
            "amount":450000,"amount_coin":0},{"id":2,"description":"Jersey","amount":50000,"amount_coin":0}],"invoice_fees":[],
            "invoice_status":{"id":1,"name":"Unpaid"},"customer_service_link":null,"payment":null,"pdf_url":null}"""
        api.answer("GET /api/team/21/verification-message", """{"message":"Monday","contact_person":"0812","image_path":"i"}""")
        api.answer("POST /api/team/21/lock", """{"message":"Locked","data":{"message":"Monday","contact_person":"0812","image_path":"i"}}""")
        api.answer("GET /api/team/21/payment-status", """{"data":$invoice}""")
        api.answer("GET /api/payment-method?payment_method_type_id=2&invoice_id=1", """{"data":[{"id":15,"name":"BCA Virtual Account","image_path":"i"}]}""")
        openTeam()
        screens.click("payButton")
        screens.click("Pay")  // the lock moves the pager on to the team page

        val pager = screens.find("viewPager") as ViewPager
        assertEquals(1, pager.currentItem)
        // The channel list is on the pager's next page; outOfReach scrolls only lists and scroll
        // views, so the pager's bounds clip it away.
        assertTrue(printed { screens.click("Choose a payment channel") }.contains("is off screen: the step changes nothing"))
        screens.swipe("viewPager")
        // settle waits until the pager's scrollX reaches currentItem times (width + pageMargin),
        // so the page has arrived by now.
        assertEquals(2, pager.currentItem)
        assertEquals(2, (screens.find("invoiceItems") as RecyclerView).adapter!!.itemCount)
        screens.click("BCA Virtual Account")
        assertTrue((screens.find("Pay now") as TextView).isEnabled)
    }

    @Test
    fun theGalleryPhotoShowsAsTheJerseyAndIsUploaded() {
        api.answer("POST /api/team/21/jersey/update", """{"data":{"home":"h","away":null,"alternate":null}}""")
        // Puts an empty jersey_path object at the start of the team's JSON.
        openTeam(team(21, "Satu Putra", 7).replaceFirst("{", """{"jersey_path":{"home":null,"away":null,"alternate":null},"""))
        screens.click("Jersey")
        screens.click("jersey_home_image")
        screens.click("iv_image[2]")  // the picker's first row is the camera, the second the gallery's photo

        // requests() takes each recorded request until one takes longer than 300 ms; single fails
        // unless exactly one upload came.
        val upload = api.requests().single { it.path == "/api/team/21/jersey/update" }
        // The upload is multipart, and its home jersey part carries this name.
        assertTrue(upload.body.readUtf8().contains("name=\"jersey_home\""))
    }
}
