/*
 * Builds an a_2 client from a PurchaseHelper and an AppHelper, then synchronously fetches pending
 * coin transactions and keeps them in pendingTransactions. It then hands the client a
 * WorkerCallback that wraps this worker. acknowledgePendingPurchases reads both fields, so it does
 * nothing until doWork has set them. For each stored transaction it passes AcknowledgeParams
 * carrying the purchase token, plus a RefreshListener bound to that transaction.
 */
package dbl.play.service.billing

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.api.ApiServices
import callback.WorkerCallback
import dbl.play.model.coin.CoinPendingTransaction
import g2.a_2
import app.school.AppHelper
import app.util.RefreshListener
import params.AcknowledgeParams
import purchase.PurchaseHelper

class BillingWorker(val context: Context, params: WorkerParameters) : Worker(context, params) {


    var billingClient: a_2? = null
    var pendingTransactions: List<CoinPendingTransaction>? = null

    override fun doWork(): Result {

        val purchaseHelper = PurchaseHelper(28)
        val purchaseListener = AppHelper(13)

        billingClient = a_2(purchaseListener, context, purchaseHelper)

        // execute() blocks, which Worker.doWork allows because it runs off the main thread.
        var resp = ApiServices.getApiService().pendingCoinTransactions.execute()
        // On a failed response pendingTransactions stays null, so acknowledgePendingPurchases then
        // loops over nothing.
        if (resp.isSuccessful){
            pendingTransactions = resp.body()?.data
        }



        billingClient?.c(WorkerCallback(14, this))

        // Success is returned whatever the HTTP outcome was.
        return Result.success()
    }

    fun acknowledgePendingPurchases() {
        pendingTransactions?.apply {
            for (transaction in this) {
                // A transaction without a token throws, which stops the loop before any later
                // transactions are handled.
                val purchaseToken = transaction.purchaseToken
                    ?: throw IllegalArgumentException("Purchase token must be set")
                val params = AcknowledgeParams(22, false)
                params.purchaseToken = purchaseToken
                billingClient?.a(
                    params,
                    RefreshListener(8, this@BillingWorker, transaction)
                )

            }

        }

    }



}
