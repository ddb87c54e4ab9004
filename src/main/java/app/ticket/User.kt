package app.ticket

/**
 * Another sealed TicketBinder subtype, holding only an id and a name.
 */
data class User(
    val id: Long,
    val name: String
): TicketBinder()
