package state

/** Where a camera stands and where it is heading; its controller moves both as it starts and stops. */
class AddressUpdatedEvent {
    @JvmField
    var currentState: InvoiceState = InvoiceState.OFF

    @JvmField
    var targetState: InvoiceState = InvoiceState.OFF
}
