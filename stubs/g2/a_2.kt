package g2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import billingcore.BillingClientCore
import billingcore.BillingEvents
import billingcore.BillingResults
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.internal.play_billing.S0_2
import holders.ParamsHolder
import params.AcknowledgeParams
import java.util.concurrent.Callable
import java.util.concurrent.Future

/**
 * Stand-in for the Play Store's billing client, which can't be reached here, under the short name
 * its callers use: it hands on to [BillingClientCore], which never connects, so nothing is bought,
 * acknowledged or consumed.
 */
class a_2(listener: Any?, context: Context, purchaseHelper: Any?) {

    private val core = BillingClientCore(purchaseHelper, context, listener as? PurchasesUpdatedListener)

    /** The store's billing service; never bound. */
    @JvmField
    val g: S0_2? = null

    /** Whether the connected service takes the extra request parameters. */
    @JvmField
    val l: Boolean = core.extraParamsSupported

    /** Whether the connected service takes the newest request version. */
    @JvmField
    val r: Boolean = false

    /** The version of the billing library that requests name. */
    @JvmField
    val b: String = core.libraryVersion

    @JvmField
    val e: Context = core.context

    fun isReady(): Boolean = core.isReady()

    /** Starts connecting: there is no service, so setup finishes with billing unavailable. */
    fun c(listener: BillingClientStateListener) = core.startConnection(listener)

    fun a(params: AcknowledgeParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(BillingResults.serviceDisconnected)

    fun consume(params: ParamsHolder, listener: ConsumeResponseListener) =
        listener.onConsumeResponse(BillingResults.serviceDisconnected, params.value ?: "")

    /** Runs [task] on the service's thread; without a service nothing runs and null is returned. */
    @Suppress("UNCHECKED_CAST")
    fun submit(task: Callable<*>, timeoutMs: Long, onTimeout: Runnable, handler: Handler): Future<*>? =
        core.executeAsync(task as Callable<Bundle?>, timeoutMs, onTimeout, handler)

    fun getHandler(): Handler = core.uiHandler

    fun getDefaultResult(): BillingResult = BillingResults.serviceDisconnected

    /** Billing events are logged, as the store's service is never connected. */
    fun sendResult(event: BillingEvents.Event) = core.log(event)

    fun h(event: BillingEvents.Event) = core.log(event)
}
