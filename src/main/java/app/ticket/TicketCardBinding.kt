package app.ticket

import app.ui.screens.ContentCardBinding
import distributor.ticket.Ticket2

/** Shows [ticket] on this card: its header, date and location. */
fun ContentCardBinding.bindTicket(ticket: Ticket2) = TicketBinder.bindTicket(this, ticket)
