package app.store3

/**
 * Sent once an order has been placed again from the orders list: the re-ordered items wait in the
 * cart, so the screen opens it.
 */
typealias PaymentSuccessEvent = NavigateToCart
