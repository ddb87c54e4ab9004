/*
 * One ordered line; Order.lazyTotal sums totalPrice as is, without multiplying by quantity.
 */
package checkout

data class OrderItem(
    val itemId: Long,
    val thumbnail: String,
    val name: String,
    val description: String?,
    val totalPrice: Int,
    val quantity: Int
) {
    override fun toString(): String =
        "Item(id=$itemId, thumbnail=$thumbnail, name=$name, description=$description, totalPrice=$totalPrice, quantity=$quantity)"
}
