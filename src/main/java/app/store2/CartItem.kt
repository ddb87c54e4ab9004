/*
 * Holds one cart line for display: product data plus an optional variant whose price, stock and
 * image the adapter prefers.
 */
package app.store2

data class CartItem(
  val id: Long,
  val productId: Long,
  val name: String,
  val image: String,
  val unitPrice: Int,
  val quantity: Int,
  val stock: Int,
  val itemDetail: String?,
  val variant: CartVariant?,
  val size: CartSize?
) {

  override fun toString(): String =
    "Item(id=$id, productId=$productId, name=$name, image=$image, unitPrice=$unitPrice, qty=$quantity" +
      ", stock=$stock, itemDetail=$itemDetail, variant=$variant, size=$size)"
}
