package billingflow

import android.util.Log
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Waits for the billing connection before the coin packages' store details are asked for. Part of
 * the billing stand-in: the store never connects in this build, so the query is not sent and the
 * failure is logged.
 */
class SkuQueryTask(
    @JvmField val connector: Any?,
    @JvmField val skuIds: List<String?>,
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
    @JvmField val retried: Boolean,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        Log.w("BillingClient", "Billing setup finished (${result.responseCode}): ${result.debugMessage}; no query for $skuIds")
    }

    override fun onBillingServiceDisconnected() {
        Log.w("BillingClient", "Billing service disconnected")
    }
}
