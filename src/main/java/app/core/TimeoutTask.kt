package app.core

import app.billing.BillingTaskHandler
import billingcore.BillingEvents
import billingcore.BillingResults
import g2.a_2

/**
 * Runs when a billing request is still unanswered at its time limit. Kind 2 is the purchases query
 * (operation 9): the client logs the timeout (reason 4, as the launch flow's timeout does) and the
 * handler gets the timeout result with no purchases.
 */
class TimeoutTask(
    @JvmField val kind: Int,
    @JvmField val client: a_2,
    @JvmField val handler: BillingTaskHandler,
) : Runnable {

    override fun run() {
        val timeout = BillingResults.serviceTimeout
        client.sendResult(BillingEvents.failure(4, 9, timeout))
        handler.onPurchasesUpdated(timeout, emptyList())
    }
}
