/*
 * Status set when the first page comes back empty, carrying the server's message.
 */
package dbl.play.ticket.presentation.distributor.list

import app.ticket.DistributorTicketState

data class Empty(val message: String?) : DistributorTicketState()
