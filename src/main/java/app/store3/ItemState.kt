/*
 * One order row: the Order, its display status and a payment-continuation flag.
 */
package app.store3

data class ItemState(
    val order: Order,
    val isAbleToContinuePayment: Boolean,
    val status: OrderStatus
)
