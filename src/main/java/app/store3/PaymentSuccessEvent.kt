package app.store3

/**
 * Sent once an order has been placed again from the orders list.
 */
object PaymentSuccessEvent : OrderEvent()
