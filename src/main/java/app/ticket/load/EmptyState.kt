/*
 * Status that shows the empty layout with an optional message.
 */
package app.ticket.load

import app.ticket.TicketBinder

data class Empty(
    val message: String?
) : TicketBinder()
