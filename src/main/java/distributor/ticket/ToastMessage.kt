/*
 * Represents an order state that carries a single message string.
 */
package distributor.ticket

data class Toast(val message: String) : TicketOrderState()
