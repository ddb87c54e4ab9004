package distributor.ticket

import java.io.Serializable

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
) : TicketListItem(), Serializable {
    /** The name an issued ticket's screen shows: the ticket's title. */
    val name: String get() = title

    /** The line under an issued ticket's name: its date and venue, e.g. "12 May 2024, GOR Kertajaya". */
    val description: String get() = "$date, $location"
}

/** The summary row under the name its binders import. */
typealias Ticket2 = Ticket
