/*
 * An InvoiceEvent subtype that carries one complete Invoice2 as its only value.
 */
package academy.invoice

data class OpenPaymentResult(val invoice: Invoice2) : InvoiceEvent()
