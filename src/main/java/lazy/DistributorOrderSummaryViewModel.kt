/*
 * Holds one order's ticket, class, recipient, audiences, count and repository, which the dialog
 * displays and submitOrderAction sends; the state starts with status Sentinels.DEFAULT, which the
 * dialog renders as not loading.
 */
package lazy

import app.coroutine.process.ApiRepository
import app.mvi.MviViewModel
import dbl.play.ticket.domain.TicketAudience
import distributor.ticket.Ticket as Ticket2
import ticket.distributor.ClassInfo
import ticket.distributor.Recipient

class DistributorOrderSummaryViewModel(
    @JvmField val ticket: Ticket2,
    @JvmField val ticketClass: ClassInfo,
    @JvmField val recipient: Recipient,
    @JvmField val audiences: List<TicketAudience>,
    @JvmField val ticketCount: Int,
    @JvmField val repository: ApiRepository
) : MviViewModel<SummaryState, app.once.UiEvent>(SummaryState(Sentinels.DEFAULT))
