/*
 * UI state pairing an optional season list with a status; when the list is null, renderState
 * leaves the list view untouched.
 */
package app.mystatistics

import app.once.UiState
import com.google.android.gms.internal.measurement.X1_2

data class MyStatisticsState (
    val items: List<Season2>?,
    val status: X1_2
) : UiState {
    companion object {
        /** The state with only its status replaced. */
        @JvmStatic
        fun withStatus(state: MyStatisticsState, status: X1_2) = state.copy(status = status)
    }
}
