package app.lanrevo.list

import app.once.UiState
import belsaza.GiftsStatus

/**
 * A null items leaves the adapter's current list untouched in renderState.
 */
data class EventPassportsState(
    val items: List<Item>?,
    @JvmField val currentPage: Int,
    val status: GiftsStatus
) : UiState {
    companion object {
        /** The same state with another status, as the Java reducers call it. */
        @JvmStatic
        fun copy(state: EventPassportsState, status: GiftsStatus) = state.copy(status = status)
    }
}
