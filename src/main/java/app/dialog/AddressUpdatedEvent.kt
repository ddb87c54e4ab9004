package app.dialog

/** Asks the screen to open the order [orderId]. */
data class AddressUpdatedEvent(val orderId: Long) : BaseAction()
