/*
 * StockBase event holding a single message string.
 */
package app.order

data class Toast(val message: String) : StockBase()
