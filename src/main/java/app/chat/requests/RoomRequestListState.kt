package app.chat.requests

import status.RoomRequestStatus
import app.once.UiState

/**
 * A null requests (none loaded yet) leaves the adapter's list in place and publishes no requestCount.
 */
data class RoomRequestListState(
    val requests: List<RoomRequestDataView>?,
    val requestCount: Int,
    val status: RoomRequestStatus
) : UiState
