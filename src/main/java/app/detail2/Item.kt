/*
 * One ordered line item; totalPrice is also exposed as a plain Java field.
 */
package app.detail2

data class Item(
	val id: Long,
	val thumbnail: String,
	val name: String,
	val description: String?,
	@JvmField val totalPrice: Int,
	val quantity: Int
)
