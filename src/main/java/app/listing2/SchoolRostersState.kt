/*
 * Immutable screen state that holds the loaded rosters (null until some arrive), the current page
 * and a load status. withStatus copies a state and replaces only its status.
 */
package app.listing2

import app.once.UiState
import app.school.MatchRoster
import com.google.android.gms.internal.measurement.C1_2

data class SchoolRostersState(@JvmField val rosters: List<MatchRoster>?, val currentPage: Int, val status: C1_2) : UiState {
    companion object {
        @JvmStatic
        fun withStatus(state: SchoolRostersState, loadStatus: C1_2) = SchoolRostersState(
            state.rosters,
            state.currentPage,
            loadStatus
        )
    }
}
