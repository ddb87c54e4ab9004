/*
 * Immutable screen state holding the loaded items, current page and status; withStatus returns a
 * copy with only the status replaced.
 */
package app.school2

import app.event.Event
import app.once.UiState

data class SchoolAchievementsState(
        @JvmField val achievements: List<Any>?,
        val currentPage: Int,
        val status: Event
): UiState {
    fun withStatus(status: Event) = copy(status = status)
}
