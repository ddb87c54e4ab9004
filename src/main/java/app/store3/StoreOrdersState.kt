/*
 * Immutable state of the orders screen, where a null items list means nothing has been loaded yet.
 */
package app.store3

import app.once.UiState
import app.store2.CartStatus

data class StoreOrdersState(
    val statusFilterId: Long?,
    val items: List<ItemState>?,
    val currentPage: Int,
    val status: CartStatus
) : UiState
