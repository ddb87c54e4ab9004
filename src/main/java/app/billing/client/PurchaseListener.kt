package app.billing.client

import app.purchase.PurchaseResult

/**
 * Asked to query the user's in-app purchases once the billing client is ready.
 */
interface PurchaseListener {
    fun onQueryPurchases(billingResult: PurchaseResult)
}
