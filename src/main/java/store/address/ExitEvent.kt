package store.address

/**
 * Create-address event that carries a message and prints as Exit(message=...).
 */
data class ExitEvent(val message: String) : CreateAddressEvent() {
    override fun toString() = "Exit(message=$message)"
}
