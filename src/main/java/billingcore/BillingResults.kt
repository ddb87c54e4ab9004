/*
 * Holds prebuilt BillingResult values, each pairing a BillingClient response code with a fixed
 * debug message, and all built through create. FEATURE_NOT_SUPPORTED and DEVELOPER_ERROR each back
 * several of these results, so only the debug message tells those cases apart.
 */
package billingcore

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

/**
 * The billing results that a purchase flow ends with when it can't go on.
 */
object BillingResults {
    @JvmField
    val serviceDisconnected: BillingResult = create(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.")

    /**
     * The ok result carries an empty debug message, so a success never has text to show.
     */
    @JvmField
    val ok: BillingResult = create(BillingClient.BillingResponseCode.OK, "")

    @JvmField
    val internalError: BillingResult = create(BillingClient.BillingResponseCode.ERROR, "An internal error occurred.")

    @JvmField
    val serviceTimeout: BillingResult = create(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.")

    @JvmField
    val subscriptionsNotSupported: BillingResult = create(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.")

    /**
     * This result shares FEATURE_NOT_SUPPORTED with the other unsupported-feature results; only
     * its message names multi-item purchases as the cause.
     */
    @JvmField
    val multiItemNotSupported: BillingResult = create(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support multi-item purchases.")

    @JvmField
    val productDetailsNotSupported: BillingResult = create(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.")

    @JvmField
    val offerTokenNotSupported: BillingResult = create(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support offer_id_token.")

    @JvmField
    val extraParamsNotSupported: BillingResult = create(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support extra params.")

    @JvmField
    val invalidType: BillingResult = create(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Invalid product type.")

    @JvmField
    val clientMissing: BillingResult = create(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Billing client is not set up.")

    /**
     * Builds a result from a code and a message, and turns a null message into an empty one, so
     * create(ERROR, null) gives code ERROR with an empty debug message.
     */
    @JvmStatic
    fun create(responseCode: Int, debugMessage: String?): BillingResult =
        BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage ?: "").build()
}
