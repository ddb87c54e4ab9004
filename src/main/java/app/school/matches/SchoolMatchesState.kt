/*
 * Immutable matches-screen state: the item list, page number and load status.
 */
package app.school.matches

import app.once.UiState
import status.Status

data class SchoolMatchesState(
        val matches: List<*>?,
        val currentPage: Int,
        val status: Status
) : UiState {
    fun withStatus(status: Status) = copy(status = status)
}
