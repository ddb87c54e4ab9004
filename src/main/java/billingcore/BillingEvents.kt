package billingcore

import com.android.billingclient.api.BillingResult

/**
 * Billing log events.
 */
object BillingEvents {
    /**
     * A failed billing operation: why it failed, which operation it was, and the result given back.
     */
    class Event(@JvmField val reason: Int, @JvmField val operation: Int, @JvmField val result: BillingResult)

    @JvmStatic
    fun failure(reason: Int, operation: Int, result: BillingResult): Event = Event(reason, operation, result)
}
