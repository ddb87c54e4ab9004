package app.ui2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dbl.play.R
import dbl.play.ui.team.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** A paid event stream tapped on the home page opens its purchase sheet with the stream's name, price, date and terms. */
@RunWith(DeviceRunner::class)
class LiveStreamEventSheetTest {

    @get:Rule
    val api = AppServer()

    private val screens = Screens()

    /** Opens the purchase sheet of the paid event stream Gala night from a signed-in user's home page. */
    private fun openTheSheet(): LiveStreamEventSheet {
        val gala = """{"id":4,"name":"Gala night","start_time":"2026-12-01 19:30:00","livestream_category":{"id":2,"name":"Event"},
            "purchase_type":{"id":2},"is_purchased":false,"price":25000,"terms":"No refunds","livestream_status":{"id":1,"name":"Live"}}"""
        api.answer("GET /api/settings/android", """{"data":{"minimum_version":1}}""")
        api.answer("GET /api/livestream?n=10&p=1", """{"data":[$gala]}""")
        api.answer("POST /api/livestream/4/check-is-purchased", """{"data":$gala}""")
        signIn(screens, api, 1)

        screens.launch()
        generateSequence(screens.find("Gala night")) { it.parent as? View }.first { it.parent is RecyclerView }
            .findViewById<View>(R.id.constraintLayout).performClick()
        screens.settle()

        return (screens.top as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentByTag("livestream-purchase") as LiveStreamEventSheet
    }

    @Test
    fun aPaidEventStreamOpensItsPurchaseSheet() {
        val sheet = openTheSheet()
        val texts = sheet.requireView().let { root -> listOf(R.id.name, R.id.priceView, R.id.date_02ad, R.id.termsView).map { root.findViewById<TextView>(it).text.toString() } }
        assertEquals(listOf("Gala night", "Rp25.000", "01 December 2026, 19:30", "No refunds"), texts)
    }

    /** The sheet's listener can't be saved: the sheet that the system recreates closes, and the home page shows. */
    @Test
    fun thePurchaseSheetClosesWhenTheScreenIsRecreated() {
        openTheSheet()
        screens.top.recreate()
        screens.settle()

        assertNull((screens.top as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("livestream-purchase"))
        assertNull(screens.dialog())
    }
}
