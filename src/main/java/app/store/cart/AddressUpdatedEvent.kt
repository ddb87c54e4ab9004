package app.store.cart

/**
 * Sent when the sheet's product goes on to checkout, with the id it was added under.
 */
data class AddressUpdatedEvent(val id: Long?) : BaseEntry()
