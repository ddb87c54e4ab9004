/*
 * An InvoiceEvent holding the redirect URL returned after an invoice payment succeeds.
 */
package academy.invoice

data class StartPaymentFlow(val paymentUrl: String) : InvoiceEvent()
