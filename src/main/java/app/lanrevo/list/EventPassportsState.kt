package app.lanrevo.list

import app.once.UiState
import belsaza.GiftsStatus

/**
 * A null items leaves the adapter's current list untouched in renderState.
 */
data class EventPassportsState(
    val items: List<Item>?,
    val currentPage: Int,
    val status: GiftsStatus
) : UiState
