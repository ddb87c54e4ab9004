package app.ticket.load

import ticket.distributor.DistributorTicketOrderState
import ticket.distributor.Recipient

/** Sets the recipient that the distributor chose for the ticket order (kind 2). */
class TicketOrderStateReducer(
    private val kind: Int,
    private val recipient: Recipient?
) : (DistributorTicketOrderState) -> DistributorTicketOrderState {

    override fun invoke(prevState: DistributorTicketOrderState): DistributorTicketOrderState =
        prevState.copy(recipient = recipient)
}
