/*
 * Event carrying the Order whose payment screen should open.
 */
package app.store3

data class NavigateToPayment(
    val order : Order
) : OrderEvent()
