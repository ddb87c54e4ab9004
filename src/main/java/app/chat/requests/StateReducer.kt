package app.chat.requests

/**
 * Takes the request [id] out of the list once it has been answered ([kind] 1: accepted) and counts
 * one request less; [viewModel] is the list's own view model.
 */
class StateReducer(
    private val id: Int,
    private val kind: Int,
    private val viewModel: RoomRequestViewModel,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val current = state as RoomRequestListState
        return current.copy(requests = current.requests?.filter { it.id != id }, requestCount = current.requestCount - 1)
    }
}
