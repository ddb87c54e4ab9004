package app.store.search

import app.once.UiEvent

/**
 * The product search result at [index] was removed.
 */
data class ProductSearchItemRemoved(val index: Int) : UiEvent
