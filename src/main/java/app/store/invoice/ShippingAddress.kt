/*
 * Shipping address whose title, phone and address fill the shipping card.
 */
package app.store.invoice

data class ShippingAddress(
    val id: Long,
    val title: String,
    val address: String,
    val phone: String
)
