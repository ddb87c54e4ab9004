package app.ticket

import app.ui.screens.ContentCardBinding
import distributor.ticket.Ticket2

/** Shows [ticket] on this ticket card, as [TicketBinder.bindTicket] does. */
fun ContentCardBinding.bindTicket(ticket: Ticket2) = TicketBinder.bindTicket(this, ticket)
