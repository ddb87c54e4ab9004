package app.store3

/**
 * Sent to open the cart.
 */
object NavigateToCart : OrderEvent()
