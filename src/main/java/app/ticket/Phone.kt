package app.ticket

/**
 * One sealed TicketBinder subtype; it carries only a phone number.
 */
data class Phone(
    val phoneNumber: String
): TicketBinder() {
    /** What the issued ticket screen says of this recipient: the number it goes to. */
    val message: String
        get() = phoneNumber
}
