/*
 * Data value pairing an Order with its InvoiceSummary, typed as OrderCancelEventBase.
 */
package checkout

data class OpenPaymentResult(val order: Order, val invoice: InvoiceSummary) : OrderCancelEventBase()
