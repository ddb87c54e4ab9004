/*
 * Holds one cart line; toString labels it Item rather than CartItem.
 */
package checkout

data class CartItem(
    val itemId: String,
    val unitPrice: Double,
    val quantity: Int,
    val description: String
) {
    override fun toString(): String =
        "Item(id=$itemId, unitPrice=$unitPrice, qty=$quantity, description=$description)"
}
