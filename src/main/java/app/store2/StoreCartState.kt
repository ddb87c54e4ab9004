/*
 * Snapshot for the cart screen; a null items list leaves the list views untouched when rendered.
 */
package app.store2

import app.once.UiState

// State of the store cart screen.
data class StoreCartState(
    val items: List<CartItem>?,
    val status: CartStatus,
) : UiState {

    companion object {
        fun of(
            items: List<CartItem>?,
            status: CartStatus,
        ): StoreCartState {
            return StoreCartState(items, status)
        }
    }
}
