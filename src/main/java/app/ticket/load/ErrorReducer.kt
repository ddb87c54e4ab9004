package app.ticket.load

import app.distributor.DistributorRequestsState
import app.distributor.EmptyStatus

/** [kind] 0 is the history screen, any other kind the requests screen. */
internal class ErrorReducer(
    private val message: String?,
    private val kind: Int
) : (Any) -> Any? {

    override fun invoke(state: Any): Any? = when (kind) {
        // Loaded history is kept. The fragment hides the list and shows the message instead.
        0 -> (state as DistributorHistoryState).copy(
            status = Empty(message)
        )
        else -> (state as DistributorRequestsState).copy(status = EmptyStatus(message))
    }
}
