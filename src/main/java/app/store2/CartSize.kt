package app.store2

/**
 * The size picked for a cart item, with its own stock.
 */
data class CartSize(val id: Long, val stock: Int)
