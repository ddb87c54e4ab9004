package store.address

/**
 * Create-address event that carries an Address and prints as UpdateFields(address=...).
 */
data class UpdateFieldsEvent(val address: Address) : CreateAddressEvent() {
    override fun toString() = "UpdateFields(address=$address)"
}
