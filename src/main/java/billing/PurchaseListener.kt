package billing

import com.android.billingclient.api.Purchase

/**
 * Told how a purchase flow ended: completed, still pending, or cancelled by the user.
 */
interface PurchaseListener {
    fun onPurchaseCompleted(result: Purchase)

    fun onPurchasePending(purchase: Purchase)

    fun onPurchaseCancelled()
}
