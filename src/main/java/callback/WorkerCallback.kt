package callback

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import dbl.play.service.billing.BillingWorker

/**
 * Once the billing worker's client is connected, the worker acknowledges the purchases that the
 * server still has pending.
 */
class WorkerCallback(@JvmField val kind: Int, @JvmField val worker: BillingWorker) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            worker.acknowledgePendingPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {}
}
