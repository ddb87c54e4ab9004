package app.billing.client

import com.android.billingclient.api.BillingResult as PurchaseResult

/**
 * Asked to query the user's in-app purchases once the billing client is ready.
 */
interface PurchaseListener {
    fun onQueryPurchases(billingResult: PurchaseResult)
}
