/*
 * Holds the ticket list screen's loaded tickets, the last loaded page and the load status.
 */
package dbl.play.ticket.presentation.distributor.list

import app.once.UiState
import app.ticket.DistributorTicketState

data class DistributorTicketsState(
    val tickets: List<Ticket>?,
    val currentPage: Int,
    val status: DistributorTicketState
) : UiState
