package store.search

import app.once.UiState
import app.store2.CartStatus

/**
 * State of the store product search screen.
 */
data class StoreProductSearchState(
    val keyword: String?,
    val products: List<Product>?,
    val totalProducts: Int?,
    val currentPage: Int,
    val status: CartStatus
) : UiState
