package app.ticket

/**
 * One sealed TicketBinder subtype; it carries only a phone number.
 */
data class Phone(
    val phoneNumber: String
): TicketBinder()
