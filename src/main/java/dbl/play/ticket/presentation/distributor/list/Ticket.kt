/*
 * Display model for one ticket row. quotaInfo holds "sold/quota" text, and status is null when
 * paid state is unknown.
 */
package dbl.play.ticket.presentation.distributor.list

data class Ticket(
    val id: Long,
    val title: String,
    val logo: String?,
    val match: Match?,
    val date: String,
    val location: String,
    val quotaInfo: String,
    val billInfo: String,
    val status: AddressUpdatedEvent?
)
