package app.repository

/**
 * What a product list is sorted by; value is sent as sort_by.
 */
enum class SortOption(val value: String) {
    PRICE("price")
}
