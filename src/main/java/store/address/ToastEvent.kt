package store.address

/**
 * Create-address event that carries a message and prints as Toast(message=...).
 */
data class ToastEvent(val message: String) : CreateAddressEvent() {
    override fun toString() = "Toast(message=$message)"
}
