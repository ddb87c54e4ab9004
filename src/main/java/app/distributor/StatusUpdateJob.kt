/*
 * Suspend job for a row's action 0. It calls repository.fetchTicketPrice with the session id and
 * the request id. On success it drops the request from the current list; on error it applies
 * StateReducerSwitch(24). In both cases a non-null result message becomes a ToastEvent.
 */
package app.distributor

import app.ticket.StateReducerSwitch
import app.ticket.load.StateUpdater as CallbackSwitch
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope

class StatusUpdateJob(
    private val viewModel: PageViewModel,
    private val request: DistributorRequest,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repository.fetchTicketPrice(viewModel.sessionId, request.id)) {
            is DataResult.Success -> {
                // A handled request leaves the list
                val requests = viewModel.currentState.requests
                // With a null list no state is set, but the message is still shown.
                if (requests != null) {
                    val list = requests.toMutableList()
                    // remove uses data-class equality on id, name and date and drops only the
                    // first match. If nothing matches, the unchanged copy is still set.
                    list.remove(request)
                    viewModel.setState(CallbackSwitch(4, list))
                }
                val message = result.message
                if (message != null) {
                    viewModel.setEvent(ToastEvent(message))
                }
            }

            is DataResult.Error -> {
                viewModel.setState(StateReducerSwitch(24))
                val message = result.message
                if (message != null) {
                    viewModel.setEvent(ToastEvent(message))
                }
            }
        }
    }
}
