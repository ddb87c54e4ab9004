/*
 * Paid status for InvoiceBinding, with a fixed colour resource; currencyCode simply returns the
 * given label.
 */
package academy.payment.result

import academy.invoice.InvoiceBinding

data class Paid(val label: String) : InvoiceBinding() {
    override val colorRes: Int
        get() = 0x7f080282
    override val currencyCode: String
        get() = label
}
