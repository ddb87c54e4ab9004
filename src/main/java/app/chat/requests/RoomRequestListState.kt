package app.chat.requests

import status.RoomRequestStatus
import app.once.UiState

/**
 * A null requests leaves the adapter's list in place, but requestCount is still published.
 */
data class RoomRequestListState(
    val requests: List<RoomRequestDataView>?,
    val requestCount: Int,
    val status: RoomRequestStatus
) : UiState
