package app.distributor

import app.ticket.StateReducerSwitch
import app.ticket.load.ErrorReducer
import app.ticket.load.StateReducer
import dbl.play.core.domain.DataResult
import dbl.play.ticket.data.remote.model.DistributorRequestResponse
import java.util.concurrent.TimeUnit

/**
 * Fetches the distributor ticket requests for [filter] and [sectionId] and
 * maps them into the screen state.
 *
 * - A success without data leaves the state untouched.
 * - With [filter] at 1 an empty result and an error get their own states;
 *   otherwise an error is also shown as a toast.
 */
class RequestsLoadJob(
    private val vm: PageViewModel,
    private val filter: Int,
    private val sectionId: CharSequence?,
) {
    /**
     * Each call makes one fetch and at most one state change, plus at most one toast on error.
     */
    suspend fun run() {
        val outcome = vm.repository.fetchTicketFilter(
            vm.pageId, vm.sessionId, filter, sectionId,
        ) as DataResult<DistributorRequestResponse?>

        when (outcome) {
            is DataResult.Success -> {
                // Null data ends the call here with no state change and no event.
                val payload = outcome.data ?: return

                // Only filter 1 gets this empty state. Other filters fall through to switch state
                // 25 below.
                if (payload.requests.isEmpty() && filter == 1) {
                    vm.setState(StateReducer(3, payload, outcome))
                    return
                }

                when {
                    payload.requests.isNotEmpty() -> {
                        val items = payload.requests.map {
                            // it.date is in seconds, so 1_700_000_000 becomes 1_700_000_000_000
                            // ms. TimeUnit saturates at Long.MAX_VALUE instead of overflowing.
                            DistributorRequest(
                                id = it.id,
                                name = it.name,
                                date = TimeUnit.SECONDS.toMillis(it.date),
                            )
                        }
                        vm.setState(StateUpdater(vm, filter, items, payload))
                    }
                    else -> vm.setState(StateReducerSwitch(25))
                }
            }
            is DataResult.Error -> {
                val msg = outcome.message
                if (filter == 1) {
                    vm.setState(ErrorReducer(msg, 1))
                } else {
                    vm.setState(StateReducerSwitch(23))
                    // A null message still switches the state, but shows no toast.
                    msg?.let { vm.setEvent(ToastEvent(it)) }
                }
            }
        }
    }
}
