/*
 * Holds all data for the requests screen. Null fields mean not loaded yet, and renderState skips
 * them.
 */
package app.distributor

import app.once.UiState
import app.ticket.TicketBinder
import distributor.ticket.Ticket as Ticket2

data class DistributorRequestsState(
    val ticket: Ticket2?,
    val ticketClass: ClassImageInfo?,
    val qrCode: String?,
    val requests: List<DistributorRequest>?,
    val keyword: CharSequence?,
    val currentPage: Int,
    val status: TicketBinder,
) : UiState
