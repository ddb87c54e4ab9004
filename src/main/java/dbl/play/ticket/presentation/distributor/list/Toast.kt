/*
 * One-off event carrying a message, posted when a later ticket page fails.
 */
package dbl.play.ticket.presentation.distributor.list

data class Toast(val message: String) : DistributorTicketItem()
