/*
 * Variant data for a cart item, with an optional size of its own.
 */
package app.store2

data class CartVariant(
  val id: Long,
  val price: Int,
  val stock: Int,
  val image: String,
  val size: CartSize?
) {

  override fun toString(): String =
    "Variant(id=$id, price=$price, stock=$stock, image=$image, size=$size)"
}
