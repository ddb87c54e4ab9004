package g2

import android.content.Context
import android.os.Handler
import android.os.Looper
import billingcore.BillingEvents
import billingcore.BillingResults
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.google.android.gms.internal.play_billing.S0_2
import holders.ParamsHolder
import params.AcknowledgeParams
import java.util.concurrent.Callable
import java.util.concurrent.Future

/**
 * Stand-in for the Play Store's billing client, which can't be reached here: it never connects,
 * so nothing is bought, acknowledged or consumed, and every request is told that the service is
 * disconnected.
 */
class a_2(listener: Any?, context: Context, purchaseHelper: Any?) {

    /** The store's billing service; never bound. */
    @JvmField
    val g: S0_2? = null

    /** Whether the connected service takes the extra request parameters. */
    @JvmField
    val l: Boolean = false

    /** Whether the connected service takes the newest request version. */
    @JvmField
    val r: Boolean = false

    /** The version of the billing library that requests name. */
    @JvmField
    val b: String = "stand-in"

    @JvmField
    val e: Context = context

    private val handler = Handler(Looper.getMainLooper())

    fun isReady(): Boolean = false

    /** Starts connecting: there is no service, so setup finishes disconnected. */
    fun c(listener: BillingClientStateListener) = listener.onBillingSetupFinished(BillingResults.serviceDisconnected)

    fun a(params: AcknowledgeParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(BillingResults.serviceDisconnected)

    fun consume(params: ParamsHolder, listener: ConsumeResponseListener) =
        listener.onConsumeResponse(BillingResults.serviceDisconnected, params.value ?: "")

    /** Runs [task] on the service's thread; without a service nothing runs and null is returned. */
    fun submit(task: Callable<*>, timeoutMs: Long, onTimeout: Runnable, handler: Handler): Future<*>? = null

    fun getHandler(): Handler = handler

    fun getDefaultResult(): BillingResult = BillingResults.serviceDisconnected

    /** Billing events are logged to the store's service, which is never connected. */
    fun sendResult(event: BillingEvents.Event) {}

    fun h(event: BillingEvents.Event) {}
}
