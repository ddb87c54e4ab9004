package app.chat.requests

import dbl.play.core.domain.DataResult

/**
 * Puts the merged list of [requests] (page [page] of [result] added to those already shown) into
 * the state of [viewModel]'s list: the count follows the list, and loading ends.
 */
class RequestsLoadedState(
    val page: Int,
    val result: DataResult.Success<*>,
    val viewModel: RoomRequestViewModel,
    val requests: List<RoomRequestDataView>,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        (state as RoomRequestListState).copy(requests = requests, requestCount = requests.size, status = LoadStatus.IDLE)
}
