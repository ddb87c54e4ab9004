package ticket.distributor

/**
 * A Recipient known only by its phone number.
 */
data class NonUser(val phoneNumber: String) : Recipient()
