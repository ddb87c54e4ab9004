/*
 * Holds a mapped invoice; invoiceStatus may be null, and toString prints it under the label
 * Invoice.
 */
package checkout

import dbl.play.domain.payment.InvoiceStatus

data class InvoiceSummary(
    val orderNumber: String,
    val totalAmount: Int,
    val itemDetails: ArrayList<checkout.CartItem>,
    val invoiceStatus: InvoiceStatus?
) {
    override fun toString(): String =
        "Invoice(orderNumber=$orderNumber, totalAmount=$totalAmount, itemDetails=$itemDetails, invoiceStatus=$invoiceStatus)"
}
