/*
 * The titled shipping address and phone number attached to an order.
 */
package app.detail2

data class ShippingAddress(
	val id: Long,
	val title: String,
	val address: String,
	val phone: String
)
