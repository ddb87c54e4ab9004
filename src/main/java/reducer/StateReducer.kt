package reducer

import app.once.UiState
import belsaza.PageStatus as CounterState
import belsaza.LanreVoState

/**
 * Sets the loading status of the event passport screen: [kind] 2 starts loading, 3 and 4 end it
 * after a failed event or challenge request. The rest of the state is kept.
 */
class StateReducer(val kind: Int) : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        val current = state as LanreVoState
        return when (kind) {
            2 -> current.copy(status = CounterState.Loading)
            else -> current.copy(status = CounterState.Idle)
        }
    }
}
