package dbl.play.ticket.presentation.distributor.list

import app.ticket.DistributorTicketState

/** No load is running and the list shows what it holds. */
object Idle : DistributorTicketState()
