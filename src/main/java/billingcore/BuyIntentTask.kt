package billingcore

import android.os.Bundle
import com.android.billingclient.api.BillingClient
import java.util.concurrent.Callable

/**
 * Asks the store for the buy intent of one product. Part of the billing stand-in: with no store
 * connected, the answer is always BILLING_UNAVAILABLE and carries no intent.
 */
class BuyIntentTask(
    @JvmField val client: BillingClientCore,
    @JvmField val productId: String?,
    @JvmField val skuType: String?,
    @JvmField val apiVersion: Int,
) : Callable<Bundle?> {
    override fun call(): Bundle = unavailableAnswer()
}

internal fun unavailableAnswer(): Bundle = Bundle().apply {
    putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
    putString("DEBUG_MESSAGE", "Billing is not available in this build.")
}
