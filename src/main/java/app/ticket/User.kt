package app.ticket

/**
 * Another sealed TicketBinder subtype, holding only an id and a name.
 */
data class User(
    val id: Long,
    val name: String
): TicketBinder() {
    /** What the issued ticket screen says of this recipient: the user's name. */
    val message: String
        get() = name
}
