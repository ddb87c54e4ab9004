/*
 * Invoice order as shown on screen, with items, shipping, payment and price breakdown.
 */
package app.store.invoice

import java.util.ArrayList

data class InvoiceOrder(
    val id: Long,
    val orderNumber: String,
    val displayedDate: String,
    val items: ArrayList<InvoiceItem>,
    val shippingAddress: ShippingAddress,
    val paymentMethod: PaymentMethod,
    val priceDetails: ArrayList<PriceDetail>,
    val invoiceUrl: String?
) {
    /**
     * Computed once on first read from priceDetails; for example, amounts 3000, 500 and -200 give
     * 3300. An empty list gives 0.
     */
    val totalAmount by lazy {
        priceDetails.sumOf { it.amount }
    }

    override fun toString(): String =
        "Order(id=$id, orderNumber=$orderNumber, displayedDate=$displayedDate, items=$items, " +
            "shippingAddress=$shippingAddress, paymentMethod=$paymentMethod, priceDetails=$priceDetails, " +
            "invoiceUrl=$invoiceUrl)"
}
