/*
 * Signs a student in, opens the event passport deep link, and follows the screens under it against
 * fixed server answers. passport() builds one passport's JSON from an id and a name, and that JSON
 * is reused for both the list and the detail answers. The first test walks through the list, one
 * passport, its how-to-play sheet and its gifts. The second checks that the sheet survives
 * recreation, and the third checks the message shown for an empty list.
 */
package app.lanrevo.list

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.lanrevo.gifts.LanreVoGiftsFragment
import belsaza.HowToPlayBottomSheet
import belsaza.LanreVoFragment
import dbl.play.ui.team.signIn
import dbl.play.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The event passports' link, for a signed-in student: the passports list (or its message), a passport, its how-to-play sheet and its gifts. */
@RunWith(DeviceRunner::class)
class EventPassportsScreenTest {

    @get:Rule
    val api = AppServer()

    private val screens = Screens()

    /**
     * The status is fixed as ongoing, and the how_to_play text is the one the sheet checks read
     * back.
     */
    private fun passport(id: Int, name: String) = """{"id":$id,"name":"$name","img_path":"p$id","start_date_unix":1765000000,
        "end_date_unix":1767000000,"event_passport_status":{"id":2,"name":"ongoing","label":"Ongoing"},
        "how_to_play":"Scan every booth","participant":{"id":1,"total_points":30}}"""

    @Test
    fun thePassportsLinkListsThePassportsAndOneOpensWithItsHowToPlayAndGifts() {
        api.answer("GET /api/event/passport/list?p=1", """{"data":[${passport(7, "Summer Passport")},${passport(8, "Winter Passport")}]}""")
        api.answer("GET /api/event/passport/7/detail", """{"data":${passport(7, "Summer Passport")}}""")
        api.answer("GET /api/event/passport/7/challenge/list", """{"data":[{"id":1,"img_path":"c1","points":10,"is_completed":true},
            {"id":2,"img_path":"c2","points":20,"is_completed":false}]}""")
        api.answer("GET /api/event/passport/7/gift/list", """{"data":[],"message":"No gifts yet"}""")
        openPassports()
        // The list answer holds two passports, giving two whole rows.
        assertEquals(2, screens.wholeRows(screens.find("list")))
        screens.click("Summer Passport")

        // The opened passport is the LanreVoFragment in the top activity's block_root.
        val passport = (screens.top as FragmentActivity).supportFragmentManager.findFragmentById(R.id.block_root) as LanreVoFragment
        val screen = screens.top
        assertEquals("Summer Passport", screen.findViewById<TextView>(dbl.play.eventpassport.R.id.subtitleText).text.toString())
        // The challenge answer has two entries, one completed and one not, so the passport's list
        // shows two rows.
        assertEquals(2, screens.wholeRows(passport.requireView().findViewById(dbl.play.eventpassport.R.id.list)))
        // The primary button opens the how-to-play sheet, which is found under the
        // "event-how-to-play" tag in the passport's child fragment manager.
        screen.findViewById<TextView>(dbl.play.eventpassport.R.id.primaryButton).performClick()
        screens.settle()
        val sheet = passport.childFragmentManager.findFragmentByTag("event-how-to-play") as HowToPlayBottomSheet
        assertEquals("Scan every booth", sheet.dialog!!.findViewById<TextView>(dbl.play.eventpassport.R.id.how_to_play_text).text.toString().trim())

        // The gifts card opens the passport's gifts: with none, the answer's message shows above Retry.
        sheet.dismiss()
        screens.click("Gifts")
        // The gifts answer has empty data and a message. The screen description must show that
        // message in the emptyMessage view.
        assertTrue((screens.top as FragmentActivity).supportFragmentManager.findFragmentById(R.id.block_root) is LanreVoGiftsFragment)
        assertTrue(screens.describe().contains("#emptyMessage \"No gifts yet\""))
    }

    @Test
    fun theHowToPlaySheetStaysWhenTheScreenIsRecreated() {
        api.answer("GET /api/event/passport/7/detail", """{"data":${passport(7, "Summer Passport")}}""")
        api.answer("GET /api/event/passport/7/challenge/list", """{"data":[]}""")
        // The student is signed in before the detail link for passport 7 is launched.
        signIn(screens, api, 7)
        screens.launch("https://www.sports-league.example/app/event-passport/7")
        screens.top.findViewById<TextView>(dbl.play.eventpassport.R.id.primaryButton).performClick()
        screens.settle()
        // After recreate and settle, the fragment and the sheet are looked up again from the new
        // activity.
        screens.top.recreate()
        screens.settle()

        // The lookup uses screens.top again because recreate replaced the activity.
        val passport = (screens.top as FragmentActivity).supportFragmentManager.findFragmentById(R.id.block_root) as LanreVoFragment
        val sheet = passport.childFragmentManager.findFragmentByTag("event-how-to-play") as HowToPlayBottomSheet
        assertEquals("Scan every booth", sheet.dialog!!.findViewById<TextView>(dbl.play.eventpassport.R.id.how_to_play_text).text.toString().trim())
    }

    @Test
    fun withNoPassportsTheAnswersMessageShows() {
        api.answer("GET /api/event/passport/list?p=1", """{"data":[],"message":"No passports yet"}""")
        openPassports()
        assertTrue(screens.find("No passports yet").isShown)
    }

    /**
     * Both list tests start here: sign in first, then open the passports list link.
     */
    private fun openPassports() {
        signIn(screens, api, 7)
        screens.launch("https://www.sports-league.example/app/event-passport")
    }
}
