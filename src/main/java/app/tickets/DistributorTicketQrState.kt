/*
 * Screen state for the QR dialog: the header ticket, the selected class and the load status.
 */
package app.tickets

import app.once.UiState
import distributor.ticket.Ticket

data class DistributorTicketQrState(
    val ticket: Ticket? = null,
    val ticketClass: ClassItem?,
    val status: TicketLoadState,
) : UiState
