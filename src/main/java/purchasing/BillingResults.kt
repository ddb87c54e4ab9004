package purchasing

import com.android.billingclient.api.BillingResult

/**
 * Billing results by response code.
 */
object BillingResults {
    @JvmStatic
    fun forCode(code: Int): BillingResult = BillingResult.newBuilder().setResponseCode(code).build()
}
