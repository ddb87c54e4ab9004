package purchase

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Hears the purchase updates of a billing client that starts no purchase flow of its own: [kind]
 * 28 is the billing worker's, which only acknowledges purchases the server lists, so an update
 * needs nothing from it.
 */
class PurchaseHelper(val kind: Int) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {}
}
