package dbl.play.ui.coin

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import dbl.play.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** The voucher link opens the user's coins on the packages that the server sells, or on the server's refusal. */
@RunWith(DeviceRunner::class)
class MyCoinsActivityTest {

    @get:Rule
    val api = AppServer()

    private val screens = Screens()

    private fun packages() = (screens.launch("https://www.sports-league.example/app/voucher") as MyCoinsActivity)
        .binding.pager.getChildAt(0)

    @Test
    fun theVoucherLinkShowsTheCoinPackages() {
        api.answer("GET /api/dbl-coins/topup", """{"data":[{"id":1,"name":"100 Coins","amount":100,"price":15000,"sku_id":"coins_100"},
            {"id":2,"name":"500 Coins","amount":500,"price":70000,"sku_id":"coins_500"}]}""")

        assertEquals(2, packages().findViewById<RecyclerView>(R.id.recyclerView_02a7).adapter!!.itemCount)
    }

    @Test
    fun aRefusedLoadShowsTheServersMessage() {
        api.answer("GET /api/dbl-coins/topup", """{"message":"Top-up is closed today"}""", 500)

        val emptyView = packages().findViewById<ViewGroup>(R.id.includedView_01b0)
        assertEquals("Top-up is closed today", emptyView.children.filterIsInstance<TextView>().single().text.toString())
    }
}
