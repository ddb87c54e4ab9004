/*
 * Identifies an order's payment method by id and display name.
 */
package app.detail2

data class PaymentMethod(
	val id: Long,
	val name: String
)
