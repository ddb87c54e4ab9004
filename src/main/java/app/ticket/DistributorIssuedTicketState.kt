/*
 * Holds immutable state for the issued-ticket screen: the fragment skips each null section, and
 * StateUpdater fills them together.
 */
package app.ticket

import app.ticket.Class as TicketClass

import app.once.UiState
import distributor.ticket.DistributorIssuedTicket

data class DistributorIssuedTicketState(
    val ticket: DistributorIssuedTicket?,
    val ticketClass: TicketClass?,
    val recipient: TicketBinder?,
    val audiences: List<Audience>?,
    val expirationDate: String?,
    val whatsappLink: String?,
    val status: TicketBinder
) : UiState
