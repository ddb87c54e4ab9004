/*
 * Cart event that carries the cart item that was deleted.
 */
package app.store2

data class CartItemDeleted(val item: CartItem) : CartEvent() {

  override fun toString(): String = "ItemDeleted(item=$item)"
}
