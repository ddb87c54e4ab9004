/*
 * Holds one loaded order with its parts, and lazily derives display strings for its date and
 * summed price lines.
 */
package app.detail2

import app.util.formatDate
import app.store3.OrderStatus
import java.util.ArrayList
import java.util.Locale

data class Order(
	val id: Long,
	val orderNumber: String,
	val displayedDate: String,
	val showInvoice: Boolean,
	@JvmField val items: ArrayList<Item>,
	val shippingAddress: ShippingAddress,
	val deliveryMethod: DeliveryMethod,
	val paymentMethod: PaymentMethod,
	@JvmField val priceDetails: ArrayList<PriceDetail>,
	val status: OrderStatus,
	@JvmField val supportContactLink: String?
) {
	val formattedDate = lazy {
		// displayedDate is read as seconds and scaled to milliseconds, so "60" becomes 60000; a
		// non-numeric value makes toLong throw.
		val timestamp = displayedDate.toLong() * 1000
		timestamp.formatDate("dd MMM, yyyy", Locale.US)
	}
	
	val formattedAmount = lazy {
		// An empty price list sums to 0.
		val totalAmount = priceDetails.sumOf { it.amount }
		"\$${NumberUtils.amountWithDecimal(totalAmount)}"
	}
}
