/*
 * Loads one page of distributor tickets into the view model's state. It marks the state loading,
 * fetches the page, maps each response into a Ticket, then replaces, appends or keeps the list. A
 * first-page failure becomes an Error status, while a later-page failure resets to Idle and posts
 * a Toast. LoadTicketsCoroutine runs this as a coroutine body.
 */
package dbl.play.ticket.presentation.distributor.list

import app.ticket.DistributorTicketState
import dbl.play.core.domain.DataResult
import dbl.play.ticket.data.remote.model.DistributorTicketsResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun DistributorTicketsViewModel.loadTicketsCoroutine(page: Int) {
    setState { copy(status = DistributorTicketState.Loading) }

    // The cast is unchecked, so the element type is trusted as returned.
    when (val result = repository.fetchTicketCount(page) as DataResult<List<DistributorTicketsResponse>>) {
        is DataResult.Success -> {
            // Throws if a Success carries null data.
            val items = result.data!!.map { dto ->
                Ticket(
                    id = dto.id, title = dto.name, logo = dto.logo,
                    match = dto.match?.let { m ->
                        Match(
                            type = Type(m.type.shortName, m.type.colorCode),
                            teamA = Team(m.teamA.name, m.teamA.logo),
                            teamB = Team(m.teamB.name, m.teamB.logo)
                        )
                    },
                    date = dto.displayedDate, location = dto.venue.name,
                    quotaInfo = "${dto.soldCount}/${dto.quota}", billInfo = dto.invoiceText,
                    status = dto.isPaid?.let { paid ->
                        if (paid) AddressUpdatedEvent.PAID else AddressUpdatedEvent.PENDING
                    }
                )
            }
            // An empty first page shows Empty instead of a blank list.
            if (items.isEmpty() && page == 1) {
                setState { copy(status = Empty(result.message)) }
                return
            }
            // An empty later page leaves tickets and currentPage unchanged.
            if (items.isEmpty()) {
                setState { copy(status = Idle) }
            } else {
                // First page replaces the list, later pages append to it
                setState {
                    // Page 1 with 3 items gives 3 tickets; then page 2 with 2 items gives 5
                    // tickets and currentPage 2.
                    copy(
                        tickets = if (page == 1) items else tickets.orEmpty() + items,
                        currentPage = page,
                        status = Idle
                    )
                }
            }
        }
        is DataResult.Error -> {
            val msg = result.message
            // Only the first page turns the whole screen to Error; later pages keep the tickets
            // already shown.
            if (page == 1) {
                setState { copy(status = DistributorTicketState.Error(msg)) }
            } else {
                setState { copy(status = Idle) }
                // A Toast is posted only when the error carries a message.
                msg?.let { setEvent(Toast(it)) }
            }
        }
    }
}

/** The load of ticket page [page] as the body of a coroutine, as the view model launches it. */
class LoadTicketsCoroutine(
    private val viewModel: DistributorTicketsViewModel,
    private val page: Int,
    completion: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { viewModel.loadTicketsCoroutine(page) }
        // Returns COROUTINE_SUSPENDED if the load suspends, otherwise its result directly.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
