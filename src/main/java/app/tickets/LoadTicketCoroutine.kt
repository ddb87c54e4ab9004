/*
 * Fetches details for ticketId, maps them to a domain Ticket and builds a ClassItem with its
 * DistributorQr from the class whose id matches ticketClassId. Success sets all three state fields
 * together with LOADED, while an error resets the status to INITIAL and toasts any message.
 */
package app.tickets

import dbl.play.core.domain.DataResult
import distributor.ticket.DistributorTicketMapper

suspend fun TicketViewModel.LoadTicketCoroutine() {
    when (val r = repository.fetchTicketDetails(id = ticketId)) {
        is DataResult.Success -> {
            // A success with null data changes no state, so the status stays as it was.
            r.data?.let {
                val ticket = DistributorTicketMapper.toDomain(it)
                // If no class has ticketClassId, ticketClass becomes null and the fragment leaves
                // its QR section unchanged.
                val classItem = it.classes.find { c -> c.id == ticketClassId }?.let { c ->
                    val qrTicket = c.qrTicket!!
                    ClassItem(
                        id = c.id, image = c.image, qr = DistributorQr(
                            id = qrTicket.id,
                            title = qrTicket.title,
                            code = qrTicket.code,
                            uniqueCode = qrTicket.uniqueCode,
                            quota = qrTicket.quota,
                            sold = qrTicket.sold,
                            requests = c.ticketRequests,
                            deactivationMessage = qrTicket.deactivationMessage,
                        )
                    )
                }
                setState { copy(ticket = ticket, ticketClass = classItem, status = TicketLoadState.LOADED) }
            }
        }
        is DataResult.Error -> {
            setState { copy(status = TicketLoadState.INITIAL) }
            r.message?.let { err ->
                setEvent(ToastMessage(err))
            }
        }
    }
}
