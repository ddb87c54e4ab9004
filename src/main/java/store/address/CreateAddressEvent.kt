package store.address

/** What the address form is told once: a message, the fields to fill, or that it is done. */
typealias CreateAddressEvent = ChatBaseViewModel

/** A new address was saved under [id]; the form closes and hands the id back. */
data class AddressSavedEvent(val id: Long) : CreateAddressEvent()

/** The address [id] was updated; the form closes and hands the id back. */
data class AddressUpdatedEvent(val id: Long) : CreateAddressEvent()
