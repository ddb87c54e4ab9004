/*
 * Event carrying the Order whose detail screen should open.
 */
package app.store3

data class NavigateToOrderDetail(
    val order : Order
) : OrderEvent()
