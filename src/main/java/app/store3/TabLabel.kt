package app.store3

/**
 * A tab of the orders screen: its title, and the id of the order status it lists (null lists
 * recent orders of any status).
 */
abstract class TabLabel(val statusId: Long?) {
    abstract fun getTitle(): String
}
