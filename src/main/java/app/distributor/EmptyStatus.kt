/*
 * Status for an empty list, with an optional message for the empty view.
 */
package app.distributor

import app.ticket.TicketBinder

data class EmptyStatus(val message: String?) : TicketBinder() {
    override fun toString(): String = "Empty(message=$message)"
}
