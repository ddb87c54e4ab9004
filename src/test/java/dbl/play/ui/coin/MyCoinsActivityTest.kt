/*
 * Exercises the coins screen opened from the voucher link; its pager holds the packages page as
 * child 0 and the activities page as child 1, both using the same recycler id. buyThePackage
 * drives a whole purchase: it loads the packages and taps the first one, then hands the fragment's
 * billing client a paid purchase so that the app posts it to the server. Two tests build on it,
 * one checking the posted form and the success dialog and the other checking that the dialog
 * survives recreation. The other tests cover the history tab, a refused load's message and the
 * home page's pending-purchase check.
 */
package dbl.play.ui.coin

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.coin.purchase2.CoinPackagesFragment
import app.ui.list.CoinTransactionSuccessDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import dbl.play.R
import dbl.play.ui.team.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import purchasing.BillingClientImpl
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/**
 * The voucher link opens the user's coins on the packages that the server sells, or on the server's refusal; a package
 * bought goes to the server, and a signed-in user's home page checks the pending purchases in the background.
 */
@RunWith(DeviceRunner::class)
class MyCoinsActivityTest {

    @get:Rule
    val api = AppServer()

    /**
     * JUnit builds a new instance for each test, so every test gets its own Screens and starts
     * with no launched screens.
     */
    private val screens = Screens()

    /**
     * Launching the link loads the packages at once, so callers must register the topup answer
     * before calling this.
     */
    private fun packages() = (screens.launch("https://www.sports-league.example/app/voucher") as MyCoinsActivity)
        .binding.pager.getChildAt(0)

    @Test
    fun theVoucherLinkShowsTheCoinPackages() {
        api.answer("GET /api/dbl-coins/topup", PACKAGES)

        // PACKAGES holds two entries, so the adapter shows two items.
        assertEquals(2, packages().findViewById<RecyclerView>(R.id.recyclerView_02a7).adapter!!.itemCount)
    }

    /** Buys the first package: the server takes the purchase that the store reports as paid. */
    private fun buyThePackage(): CoinPackagesFragment {
        api.answer("GET /api/dbl-coins/topup", PACKAGES)
        // The answer's transaction id 5 is the one the recreated dialog is later expected to hold.
        api.answer("POST /api/dbl-coins/topup/1/purchase", """{"data":{"dbl_coins":{"amount":100},"payment_status":"pending","dbl_coins_transaction":{"id":5,
            "description":"100 Coins","amount_display":"+100","transaction_type":{"id":1,"name":"Top up"},"transaction_items":[],"transaction_date":"2026-12-15"}}}""")
        // Row 0 is package id 1 with sku coins_100, which matches the /1/ in the purchase path and
        // the purchase's productId.
        packages().findViewById<RecyclerView>(R.id.recyclerView_02a7).getChildAt(0).performClick()
        screens.settle()
        val fragment = screens.top.let { it as MyCoinsActivity }.supportFragmentManager.fragments.filterIsInstance<CoinPackagesFragment>().single()
        // The result is discarded; the call takes the requests recorded so far, so the later
        // single() sees only the purchase post.
        api.requests()

        // The billing stand-in sells nothing: here the test is the store, telling of a paid purchase.
        val purchase = Purchase("""{"productId":"coins_100","purchaseToken":"token-1","purchaseState":1}""", "signature")
        (fragment.googleBilling!!.client as BillingClientImpl).relay.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(purchase))
        // Settling lets the app handle the update, posting the purchase and showing the success
        // dialog, before callers look.
        screens.settle()
        return fragment
    }

    @Test
    fun aPackageThatTheStoreSellsGoesToTheServer() {
        val fragment = buyThePackage()

        // single() also requires the purchase to have been posted exactly once.
        val sent = api.requests().single { it.path == "/api/dbl-coins/topup/1/purchase" }.body.readUtf8()
        // The store's productId and purchaseToken are sent as product_id and purchase_token.
        assertTrue(sent, sent.contains("product_id=coins_100") && sent.contains("purchase_token=token-1"))
        assertTrue(fragment.parentFragmentManager.findFragmentByTag("purchase_success") is CoinTransactionSuccessDialog)
    }

    @Test
    fun theSuccessDialogStaysWhenTheScreenIsRecreated() {
        buyThePackage()
        // Recreation rebuilds the activity, so the dialog is looked up again by its tag in the new
        // activity's fragment manager.
        screens.top.recreate()
        screens.settle()

        val dialog = (screens.top as MyCoinsActivity).supportFragmentManager.findFragmentByTag("purchase_success") as CoinTransactionSuccessDialog
        // 5 is the transaction id from the purchase answer, so the dialog kept its data across
        // recreation.
        assertEquals(5L, dialog.transaction.transaction.id)
        assertTrue(dialog.isVisible)
    }

    @Test
    fun aSignedInUsersHomeChecksThePendingPurchasesInTheBackground() {
        api.answer("GET /api/dbl-coins/payment/pending/list", """{"data":[{"invoice_id":1,"purchase_token":"token-1","purchase_order_id":"GPA.1"}]}""")
        // With the user signed in, launching without a link opens the home page, which must ask
        // for the pending purchase list.
        signIn(screens, api, 7)

        screens.launch()

        assertTrue(api.requests().any { it.path == "/api/dbl-coins/payment/pending/list" })
    }

    @Test
    fun theActivitiesTabShowsEachCoinActivityOnTheWholePage() {
        api.answer("GET /api/dbl-coins/topup", PACKAGES)
        // Page 1 holds two rows and page 2 answers empty with a message; the assertions expect
        // both rows of page 1 to stay drawn.
        api.answer("GET /api/dbl-coins/history?p=1", """{"data":[${activity(1, "Top up 100 Coins")},${activity(2, "Vote for Final MVP")}]}""")
        api.answer("GET /api/dbl-coins/history?p=2", """{"data":[],"message":"No more"}""")
        screens.launch("https://www.sports-league.example/app/voucher")

        screens.click("Activities")

        // Child 1 is the activities page; its list shares recyclerView_02a7 with the packages
        // page, so it is looked up within this page.
        val page = (screens.top as MyCoinsActivity).binding.pager.getChildAt(1)
        val history = page.findViewById<RecyclerView>(R.id.recyclerView_02a7)
        assertEquals(2, history.childCount) // both rows drawn
        assertEquals(page.height, history.height) // on the whole page, not half of it
    }

    @Test
    fun aRefusedLoadShowsTheServersMessage() {
        // A 500 status with a message body: that message must be the only TextView inside the
        // page's includedView_01b0.
        api.answer("GET /api/dbl-coins/topup", """{"message":"Top-up is closed today"}""", 500)

        val emptyView = packages().findViewById<ViewGroup>(R.id.includedView_01b0)
        assertEquals("Top-up is closed today", emptyView.children.filterIsInstance<TextView>().single().text.toString())
    }

    /**
     * One history row in the server's shape, with only the id and description varied.
     */
    private fun activity(id: Int, description: String) = """{"id":$id,"description":"$description","amount":100,"transaction_date":"2026-12-10",
        "transaction_type":{"id":2,"name":"Top up"},"payment_status":"paid","url":null}"""

    private companion object {
        /**
         * The first package, id 1 with sku coins_100, is the one buyThePackage buys.
         */
        const val PACKAGES = """{"data":[{"id":1,"name":"100 Coins","amount":100,"price":15000,"sku_id":"coins_100"},
            {"id":2,"name":"500 Coins","amount":500,"price":70000,"sku_id":"coins_500"}]}"""
    }
}
