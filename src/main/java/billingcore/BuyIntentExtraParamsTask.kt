package billingcore

import android.os.Bundle
import java.util.concurrent.Callable

/**
 * Asks the store for the buy intent of one product with extra parameters. Part of the billing
 * stand-in: with no store connected, the answer is always BILLING_UNAVAILABLE.
 */
class BuyIntentExtraParamsTask(
    @JvmField val client: BillingClientCore,
    @JvmField val apiVersion: Int,
    @JvmField val productId: String?,
    @JvmField val skuType: String?,
    @JvmField val params: Any?,
    @JvmField val extraParams: Bundle?,
) : Callable<Bundle?> {
    override fun call(): Bundle = unavailableAnswer()
}
