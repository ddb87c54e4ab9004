/*
 * Event carrying the Order to hand to the checkout screen.
 */
package app.store3

data class NavigateToCheckout(
    val order : Order
) : OrderEvent()
