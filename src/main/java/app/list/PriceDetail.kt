/*
 * A price line: label plus amount, later shown through formatPrice.
 */
package app.list

data class PriceDetail(val description: String, val amount: Int)
