package checkout

/** The rows of the checkout list are the order's items. */
typealias CheckoutItem = OrderItem
