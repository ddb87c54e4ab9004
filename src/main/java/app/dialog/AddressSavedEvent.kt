package app.dialog

/** Asks the screen to open the checkout of the order [orderId]. */
data class AddressSavedEvent(val orderId: Long) : BaseAction()
