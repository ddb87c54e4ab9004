package relays

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Hands a billing answer on to the caller's listener: [kind] 11 relays purchase updates to the
 * PurchasesUpdatedListener [owner], 13 relays an acknowledgement to the listener [target].
 */
class CallbackRelay(val kind: Int, val owner: Any?, val target: Any?) :
    PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        (owner as PurchasesUpdatedListener).onPurchasesUpdated(result, purchases)
    }

    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        (target as AcknowledgePurchaseResponseListener).onAcknowledgePurchaseResponse(result)
    }
}
