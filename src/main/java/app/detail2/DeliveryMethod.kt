/*
 * Holds an order's delivery method; receipt number and ETA may be absent.
 */
package app.detail2

data class DeliveryMethod(
	val name: String,
	val receiptNumber: String?,
	val eta: String?
)
