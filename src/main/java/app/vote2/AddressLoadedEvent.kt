package app.vote2

/**
 * Sent to open the profile of the school that a nominee is.
 */
data class AddressLoadedEvent(val id: Long) : PurchaseEvent() {
    override fun toString() = "OpenSchoolProfile(id=$id)"
}
