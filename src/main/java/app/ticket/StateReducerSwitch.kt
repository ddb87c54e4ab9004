/*
 * Maps an integer selector to one of thirty state transformations, packed into a single function
 * object. Each branch casts the input to the state type it expects and returns a copy with a new
 * status. A few branches also clear a keyword or a recipient. Selector 2 is the exception: it
 * turns a ListItem into 0 for a LabelItem or 1 for a UserItem. An input of the wrong type for the
 * selector throws ClassCastException. Several selectors produce identical results, for example 4
 * through 7 and 23 through 27.
 */
package app.ticket

import app.ticket.load.DistributorHistoryState
import app.ticket.load.EmptyState2
import app.ticket.load.LabelItem
import app.ticket.load.ListItem
import app.ticket.load.UserItem
import app.tickets.DistributorTicketQrState as DistributorQrState
import app.tickets.TicketLoadState
import app.distributor.DistributorRequestsState
import app.distributor.LoadingState as RequestsStatus
import ticket.distributor.DistributorTicketOrderState
import ticket.distributor.LoadingState
import ticket.distributor.recipient.DistributorRecipientState
import ticket.distributor.recipient.RecipientStatus
import lazy.SummaryState
import lazy.Sentinels
import dbl.play.ticket.presentation.distributor.list.DistributorTicketsState

internal class StateReducerSwitch(private val selector: Int) : (Any) -> Any? {
    /**
     * Any selector outside 0 to 28, including negatives, falls into the final branch and is
     * treated as a DistributorTicketsState.
     */
    override fun invoke(value: Any) = when(selector) {
        // Selectors 0 and 1 are the issued-ticket screen's statuses; the fragment shows the
        // refresh indicator for IDLE and hides it for LOADING.
        0 -> (value as DistributorIssuedTicketState).copy(status = ContentState.IDLE)
        1 -> (value as DistributorIssuedTicketState).copy(status = ContentState.LOADING)
        // A LabelItem yields 0 and a UserItem yields 1; any other ListItem subtype throws.
        2 -> when (value as ListItem) {
            is LabelItem -> 0
            is UserItem -> 1
            else -> throw NoWhenBranchMatchedException()
        }
        // Starting a load here also drops the search keyword, so the new result is not filtered by
        // the old one.
        3 -> (value as DistributorHistoryState).copy(keyword = null, status = EmptyState2.LOADING)
        4 -> (value as DistributorHistoryState).copy(status = EmptyState2.EMPTY)
        5 -> (value as DistributorHistoryState).copy(status = EmptyState2.EMPTY)
        6 -> (value as DistributorHistoryState).copy(status = EmptyState2.EMPTY)
        7 -> (value as DistributorHistoryState).copy(status = EmptyState2.EMPTY)
        // Clearing the recipient also resets totalAudiences to 1 rather than 0.
        8 -> (value as DistributorTicketOrderState).copy(recipient = null, totalAudiences = 1)
        9 -> (value as DistributorTicketOrderState).copy(status = LoadingState.EMPTY)
        10 -> (value as DistributorTicketOrderState).copy(status = LoadingState.LOADING)
        11 -> (value as DistributorQrState).copy(status = TicketLoadState.FAILED)
        12 -> (value as DistributorQrState).copy(status = TicketLoadState.INITIAL)
        13 -> (value as DistributorQrState).copy(status = TicketLoadState.LOADED)
        14 -> (value as DistributorQrState).copy(status = TicketLoadState.LOADED)
        15 -> (value as DistributorQrState).copy(status = TicketLoadState.LOADED)
        16 -> (value as DistributorRecipientState).copy(status = RecipientStatus.SELECTED)
        17 -> (value as DistributorRecipientState).copy(status = RecipientStatus.NONE)
        18 -> (value as DistributorRecipientState).copy(status = RecipientStatus.NONE)
        19 -> (value as DistributorRecipientState).copy(status = RecipientStatus.NONE)
        20 -> (value as SummaryState).copy(status = Sentinels.ALTERNATE)
        21 -> (value as SummaryState).copy(status = Sentinels.DEFAULT)
        // Like selector 3, this clears the keyword along with starting the load.
        22 -> (value as DistributorRequestsState).copy(keyword = null, status = RequestsStatus.LOADING)
        23 -> (value as DistributorRequestsState).copy(status = RequestsStatus.IDLE)
        24 -> (value as DistributorRequestsState).copy(status = RequestsStatus.IDLE)
        25 -> (value as DistributorRequestsState).copy(status = RequestsStatus.IDLE)
        26 -> (value as DistributorRequestsState).copy(status = RequestsStatus.IDLE)
        27 -> (value as DistributorRequestsState).copy(status = RequestsStatus.IDLE)
        28 -> (value as DistributorTicketsState).copy(status = DistributorTicketState.idleState)
        else -> (value as DistributorTicketsState).copy(status = DistributorTicketState.initialState)
    }
}
