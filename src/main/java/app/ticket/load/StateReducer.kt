package app.ticket.load

import app.ticket.load.ClassEntry as StoreCustomerAddress

import distributor.ticket.Ticket2

internal class StateReducer(
    val ticket: Ticket2,
    private val additional: StoreCustomerAddress?
) : (DistributorHistoryState) -> DistributorHistoryState {

    override fun invoke(
        distributorHistoryState: DistributorHistoryState
    ): DistributorHistoryState {
        // History, keyword and page are kept. The status is reset to EMPTY, ending any loading
        // indicator.
        return distributorHistoryState.copy(
            ticket = ticket,
            ticketClass = additional,
            status = EmptyState2.EMPTY
        )
    }
}
