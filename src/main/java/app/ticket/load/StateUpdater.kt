/*
 * Runs one of five callbacks chosen by the kind, using the target captured at construction. Kinds
 * 0 and 3 request the next list page, kind 1 forwards a picked date, and kinds 2 and 4 are
 * reducers returning a copied state.
 */
package app.ticket.load

import app.ticket.load.DistributorHistoryFragment as ExpeditionStore

import app.distributor.DistributorRequest
import app.distributor.DistributorRequestsFragment
import app.distributor.DistributorRequestsState
import ticket.distributor.DistributorTicketOrderState
import ticket.distributor.Recipient
import ticket.distributor.TicketAudienceView
import java.util.Date

class StateUpdater(val kind: Int, val target: Any?) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Loads the next page of the history list
                val viewModel = (target as ExpeditionStore).viewModel
                // The current keyword is reused so the next page matches the active search.
                val query = viewModel.currentState.keyword
                // Example: with currentPage 2 this requests page 3.
                viewModel.submitInput(viewModel.currentState.currentPage + 1, query)
                return Unit
            }

            1 -> {
                // The picked value must be a Date.
                TicketAudienceView.onBirthDatePicked(target as TicketAudienceView, value as Date)
                return Unit
            }

            2 -> {
                val state = value as DistributorTicketOrderState
                // Only the recipient changes; every other field is carried over by copy.
                return state.copy(recipient = target as Recipient)
            }

            3 -> {
                // Loads the next page of the request list
                val viewModel = (target as DistributorRequestsFragment).viewModel
                val query = viewModel.currentState.keyword
                // Same paging rule as kind 0, but for the request list.
                viewModel.loadPage(viewModel.currentState.currentPage + 1, query)
                return Unit
            }

            else -> {
                // Every kind other than 0 to 3 swaps the request list for the captured one.
                val state = value as DistributorRequestsState
                @Suppress("UNCHECKED_CAST")
                return state.copy(requests = target as ArrayList<DistributorRequest>)
            }
        }
    }
}
