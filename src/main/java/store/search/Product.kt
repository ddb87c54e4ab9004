package store.search

/**
 * Minimal product model for list display.
 */
data class Product(
    val id: Long,
    val name: String,
    val image: String,
    val price: Int
)
