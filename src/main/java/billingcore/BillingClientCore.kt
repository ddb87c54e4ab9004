package billingcore

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import java.util.concurrent.Callable
import java.util.concurrent.Future

/**
 * Stand-in for the Play Store billing client: the store is not part of this build, so the client
 * never connects. Every connection attempt ends with BILLING_UNAVAILABLE, no purchase flow starts,
 * and nothing is ever bought.
 */
open class BillingClientCore(options: Any?, @JvmField val context: Context, @JvmField val listener: PurchasesUpdatedListener?) {

    /**
     * The store's broadcast receiver registration; absent, as no store is connected.
     */
    class BroadcastManager(@JvmField val receiver: Any?)

    @JvmField
    val broadcastManager: BroadcastManager? = null

    @JvmField
    val uiHandler = Handler(Looper.getMainLooper())

    @JvmField
    val libraryVersion = "stand-in"

    @JvmField
    val subscriptionsSupported = false

    @JvmField
    val extraParamsSupported = false

    @JvmField
    val multiItemSupported = false

    @JvmField
    val productDetailsSupported = false

    @JvmField
    val offerTokensSupported = false

    @JvmField
    val packageNameSupported = false

    @JvmField
    val pendingPurchasesEnabled = false

    @JvmField
    val alternativeBillingEnabled = false

    fun isReady(): Boolean = false

    fun startConnection(stateListener: BillingClientStateListener) {
        uiHandler.post {
            stateListener.onBillingSetupFinished(
                BillingResults.create(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available in this build.")
            )
        }
    }

    /**
     * No store service runs, so no request is scheduled.
     */
    fun executeAsync(task: Callable<Bundle?>, timeoutMillis: Long, onTimeout: Runnable?, handler: Handler): Future<*>? = null

    fun log(event: BillingEvents.Event) {
        Log.w("BillingClient", "Billing operation ${event.operation} failed (${event.reason}): ${event.result.debugMessage}")
    }

    fun deliverResult(result: BillingResult) {
        listener?.onPurchasesUpdated(result, null)
    }
}
