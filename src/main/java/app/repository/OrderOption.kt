package app.repository

/**
 * Which way a product list is sorted; value is sent as order_by.
 */
enum class OrderOption(val value: String) {
    ASC("asc"),
    DESC("desc")
}
