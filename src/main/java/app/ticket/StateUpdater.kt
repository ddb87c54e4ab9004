/*
 * Applies one loaded response to the issued-ticket state in a single copy. The captured ticket,
 * class, recipient and audiences replace the old values. The expiry is reformatted from the
 * response's own format into a two-digit day, full month name and four-digit year. The status is
 * set to LOADING, which the fragment reads as hiding the refresh indicator.
 */
package app.ticket

import app.ticket.Class as TicketClass

import distributor.ticket.DistributorIssuedTicket
import dbl.play.ticket.data.remote.model.DistributorIssuedTicketResponse
import app.util.formatDate

internal class StateUpdater(private val ticket: DistributorIssuedTicket?,
                            private val ticketClass: TicketClass?,
                            private val recipient: TicketBinder?,
                            private val audiences: List<Audience>?,
                            private val response: DistributorIssuedTicketResponse) : (DistributorIssuedTicketState) -> DistributorIssuedTicketState {
    override fun invoke(state: DistributorIssuedTicketState) = state.copy(
        ticket = ticket,
        ticketClass = ticketClass,
        recipient = recipient,
        audiences = audiences,
        expirationDate = formatDate(
            response.expiryDate,
            response.expiryDateFormat,
            "dd MMMM yyyy"
        ),
        whatsappLink = response.whatsappLink,
        status = ContentState.LOADING
    )
}
