/*
 * Success event whose optional message is toasted before onDismiss runs.
 */
package app.store.cart

data class ProductAddedToCart(val message: String?) : BaseEntry()
