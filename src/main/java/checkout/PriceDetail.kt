/*
 * One price line; Order.lazyTotal matches on its description text.
 */
package checkout

data class PriceDetail(
    val description: String,
    val amount: Int
)
