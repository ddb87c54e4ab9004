package app.order

/**
 * Sent once an order is placed: the screen opens the checkout of [checkoutId].
 */
data class OpenCheckoutEvent(val checkoutId: Long) : StockBase()
