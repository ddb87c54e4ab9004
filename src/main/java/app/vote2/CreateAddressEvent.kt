package app.vote2

/**
 * Sent to open the profile of the user that a nominee is.
 */
data class CreateAddressEvent(val id: Long) : PurchaseEvent() {
    override fun toString() = "OpenUserProfile(id=$id)"
}
