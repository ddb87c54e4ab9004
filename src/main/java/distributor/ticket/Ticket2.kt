package distributor.ticket

/**
 * Summary row, view type 1; logo and match are optional.
 */
data class Ticket(
    val id: Long,
    val title: String,
    val logo: String?,
    val match: Match?,
    val date: String,
    val location: String
) : TicketListItem()

/** The summary row under the name its binders import. */
typealias Ticket2 = Ticket
