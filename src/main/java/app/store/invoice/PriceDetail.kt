/*
 * One labelled price line; its amounts add up to the order total.
 */
package app.store.invoice

data class PriceDetail(
    val description: String,
    val amount: Int
)
