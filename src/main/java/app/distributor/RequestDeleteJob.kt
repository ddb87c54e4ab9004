package app.distributor

import app.ticket.StateReducerSwitch
import app.ticket.load.StateUpdater as ListReducer
import dbl.play.core.domain.DataResult

/**
 * Removes a single [requestItem] from the ticket request and, on success,
 * rebuilds the screen's request list with that entry filtered out.
 *
 * - The current request list is read off the screen state at execution time.
 */
class RequestDeleteJob(
    private val vm: PageViewModel,
    private val requestItem: DistributorRequest,
) {
    suspend fun run() {
        val sessionId = requestItem.id
        when (val outcome = vm.repository.fetchTicketSummary(vm.sessionId, sessionId)) {
            is DataResult.Success -> {
                // Throws ClassCastException if the screen is not in DistributorRequestsState when
                // the fetch returns.
                val current = (vm.currentState as DistributorRequestsState).requests
                current?.let {
                    val filtered = it.toMutableList()
                    // Removes the first entry equal to requestItem. With no match, the list is
                    // published again unchanged.
                    filtered.remove(requestItem)
                    vm.setState(ListReducer(4, filtered))
                }
                // The success message is toasted even when the list was null and not rebuilt.
                outcome.message?.let { vm.setEvent(ToastEvent(it)) }
            }
            is DataResult.Error -> {
                vm.setState(StateReducerSwitch(27))
                outcome.message?.let { vm.setEvent(ToastEvent(it)) }
            }
        }
    }
}
