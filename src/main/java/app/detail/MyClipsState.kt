/*
 * Screen state for the clip gallery: seasons, or null when none, and a status that withStatus
 * swaps alone.
 */
package app.detail

import app.common.ViewFinder
import app.once.UiState

data class MyClipsState(
    val items: List<Season>?,
    val status: ViewFinder
) : UiState {
    fun withStatus(status: ViewFinder): MyClipsState = MyClipsState(items, status)
}
