/*
 * State reducer applied after a successful load: it installs the ticket, class, reservation limit
 * and terms, resets the count to one and marks loading as finished. The recipient carries over
 * from the previous state, and the attendance flag is read from the ref when the reducer runs.
 */
package ticket.distributor

import dbl.play.ticket.data.remote.model.DistributorTicketResponse
import distributor.ticket.Ticket
import kotlin.jvm.internal.Ref

class ResultStateUpdater(
    private val ticket: Ticket,
    private val ticketClass: ClassInfo?,
    private val response: DistributorTicketResponse,
    private val requireAttendanceRef: Ref.BooleanRef
) : (DistributorTicketOrderState) -> DistributorTicketOrderState {
    override fun invoke(prevState: DistributorTicketOrderState): DistributorTicketOrderState {
        return prevState.copy(
            ticket = ticket,
            ticketClass = ticketClass,
            totalAudiences = 1,
            requireAttendanceInfo = requireAttendanceRef.element,
            maxReservation = response.maxReservation,
            terms = response.terms,
            status = LoadingState.LOADING
        )
    }
}
