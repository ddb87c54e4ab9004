/*
 * State the add-to-cart sheet renders; the view model replaces it through copy-based setState.
 */
package app.store.cart

import app.once.UiState
import app.order.Product
import app.order.Size
import app.order.Variant
import app.store2.CartStatus

data class StoreAddToCartState(
    val product: Product,
    val quantity: Int,
    val selectedVariant: Variant?,
    val selectedSize: Size?,
    val status: CartStatus
) : UiState
