/*
 * Cart event carrying a message, which the loader posts on failed loads.
 */
package app.store2

data class CartToastEvent(val message: String) : CartEvent() {

  override fun toString(): String = "Toast(message=$message)"
}
