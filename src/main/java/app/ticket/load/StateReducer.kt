package app.ticket.load

import app.ticket.load.ClassEntry as StoreCustomerAddress

import app.distributor.ClassImageInfo
import app.distributor.DistributorRequestsState
import app.distributor.EmptyStatus
import dbl.play.core.domain.DataResult
import dbl.play.ticket.data.remote.model.DistributorRequestResponse
import distributor.ticket.Ticket2

/**
 * [kind] picks the screen: 2 gives the requests screen its ticket and class, 3 puts the requests
 * screen in its empty state with the server's message, and any other kind gives the history screen
 * its ticket and class.
 */
internal class StateReducer(
    private val kind: Int,
    val ticket: Any,
    private val additional: Any?
) : (Any) -> Any? {

    constructor(ticket: Ticket2, additional: StoreCustomerAddress?) : this(0, ticket, additional)

    override fun invoke(state: Any): Any? = when (kind) {
        2 -> (state as DistributorRequestsState).copy(
            ticket = ticket as Ticket2,
            ticketClass = additional as ClassImageInfo?
        )
        // The QR code still shows; the list gives way to the message.
        3 -> (state as DistributorRequestsState).copy(
            qrCode = (ticket as DistributorRequestResponse).qrCode,
            status = EmptyStatus((additional as DataResult.Success<*>).message)
        )
        // History, keyword and page are kept. The status is reset to EMPTY, ending any loading
        // indicator.
        else -> (state as DistributorHistoryState).copy(
            ticket = ticket as Ticket2,
            ticketClass = additional as StoreCustomerAddress?,
            status = EmptyState2.EMPTY
        )
    }
}
