package app.store.search

import app.store2.CartStatus

/**
 * The product search list after the result at [index] was removed.
 */
data class ProductSearchItemRemoved(val index: Int) : CartStatus()
