// Stand-in for the store's billing service client: the store cannot be reached from this app's
// builds, so the client never connects and answers every request as not paid
// (BILLING_UNAVAILABLE). Nothing here can grant a purchase.
package purchasing

import android.content.Context
import billingcore.BillingClientCore
import billingcore.BillingResults
import com.android.billingclient.api.BillingClient
import options.ClientOptions
import params.AcknowledgeParams
import receivers.ReceiverPair
import relays.CallbackRelay
import java.util.concurrent.ExecutorService

class BillingClientImpl(
    val options: ClientOptions,
    context: Context,
    val relay: CallbackRelay
) : BillingClientCore(options, context, relay), BillingConnection {

    val receivers: ReceiverPair? = null
    var serviceConnection: ServiceConnectionHolder? = null
    var service: Any? = null
    var executor: ExecutorService? = null

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed; this client never connects. */
    var connectionState = 0

    /** The service is never reached, so the work does not run; the purchase listener is told. */
    override fun runWhenConnected(action: () -> Unit) {
        relay.onPurchasesUpdated(BillingResults.create(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, null), null)
    }

    /** Nothing can be acknowledged without the service; [callback] is told so. */
    fun acknowledgePurchase(params: AcknowledgeParams, callback: CallbackRelay) {
        callback.onAcknowledgePurchaseResponse(BillingResults.create(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, null))
    }

    /** Events go to the store's service, which is never connected. */
    fun reportEvent(event: Any?) {}
}
