/*
 * Reducer applied after a page of distributor requests arrives. It merges items into the list,
 * takes qrCode from response, records the page and resets status to IDLE.
 */
package app.distributor

import dbl.play.ticket.data.remote.model.DistributorRequestResponse

class StateUpdater(
    private val viewModel: PageViewModel,
    private val page: Int,
    private val items: List<DistributorRequest>,
    private val response: DistributorRequestResponse,
) : Function1<DistributorRequestsState, DistributorRequestsState> {

    override fun invoke(state: DistributorRequestsState): DistributorRequestsState {
        // The first page replaces the list, later pages are appended to it
        val requests = if (page != 1)
            (state.requests ?: emptyList()) + items
        else
            items

        // Page 2 with 10 stored requests and 5 new items yields 15, and a null stored list counts
        // as empty. copy keeps ticket, ticketClass and keyword.
        return state.copy(
            qrCode = response.qrCode,
            requests = requests,
            currentPage = page,
            status = LoadingState.IDLE,
        )
    }
}
