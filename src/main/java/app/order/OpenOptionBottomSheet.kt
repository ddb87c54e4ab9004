/*
 * Event carrying the product whose variant and size options the user must pick.
 */
package app.order

data class OpenOptionBottomSheet(val product: Product) : StockBase()
