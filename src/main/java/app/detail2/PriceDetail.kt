/*
 * One labelled price line; Order sums these amounts for its total.
 */
package app.detail2

data class PriceDetail(
	val description: String,
	@JvmField val amount: Int
)
