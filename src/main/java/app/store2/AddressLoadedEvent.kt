package app.store2

/**
 * Sent once an order is placed from the cart, with the new order's id, to go on to its checkout.
 */
data class AddressLoadedEvent(val id: Long) : CartEvent()
