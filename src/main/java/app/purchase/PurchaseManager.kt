package app.purchase

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener

/** Holds the Play Billing client of one purchase; [listener] hears the purchases it makes. */
class PurchaseManager(context: Context, listener: PurchasesUpdatedListener) {

    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(listener)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /** Ends the client's connection to Play; the manager is not used after. */
    fun release() {
        billingClient.endConnection()
    }
}
