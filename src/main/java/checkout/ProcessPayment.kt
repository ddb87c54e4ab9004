/*
 * Data value holding a payment URL string, typed as OrderCancelEventBase.
 */
package checkout

data class ProcessPayment(val paymentUrl: String) : OrderCancelEventBase()
