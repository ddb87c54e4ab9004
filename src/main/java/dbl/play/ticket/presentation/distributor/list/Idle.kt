package dbl.play.ticket.presentation.distributor.list

import app.ticket.DistributorTicketState

/** No load is running and the list shows what it holds: the idle state the list screen checks for. */
val Idle: DistributorTicketState get() = DistributorTicketState.idleState
