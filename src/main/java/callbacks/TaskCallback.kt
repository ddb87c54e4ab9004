package callbacks

import android.util.Log
import app.billing.BillingTaskHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * Billing answers, with the two values the answer is for. Kind 7 is told that a purchase (second)
 * of the billing worker (first) was consumed. Kind 12 gets the store details of the coin packages
 * and launches their purchase flow on the connector (first) from the activity (second).
 */
class TaskCallback(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    ConsumeResponseListener, SkuDetailsResponseListener {

    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w("BillingClient", "Consuming $purchaseToken failed (${result.responseCode}): ${result.debugMessage}")
        }
    }

    override fun onSkuDetailsResponse(result: BillingResult, details: MutableList<SkuDetails>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && !details.isNullOrEmpty()) {
            BillingTaskHandler(kind, this).onSkuDetailsLoaded(ArrayList(details))
        }
    }
}
