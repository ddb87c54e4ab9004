/*
 * Holds a screen's state in a StateFlow exposed as LiveData and sends one-time events wrapped in
 * LatchedValue; both setState forms run their reducer on viewModelScope against the latest state.
 */
package app.mvi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.once.LatchedValue
import app.once.UiEvent
import app.once.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class MviViewModel<S : UiState, E : UiEvent>(initialState: S) : ViewModel() {

    @JvmField internal val _state = MutableStateFlow(initialState)
    @JvmField internal val _event = MutableLiveData<LatchedValue>()

    /**
     * StateFlow skips a value equal to the current one, so a reducer that returns an equal state
     * triggers no renderState.
     */
    val state: LiveData<UiState> = _state.asLiveData()
    val event: MutableLiveData<LatchedValue> = _event

    val currentState: S get() = _state.value

    @JvmName("setStateOf")
    fun setState(reduce: S.() -> S) {
        viewModelScope.launch { _state.value = _state.value.reduce() }
    }

    /** The same for a reducer object that takes the state and gives the new one. */
    @Suppress("UNCHECKED_CAST")
    fun setState(reduce: (S) -> Any?) {
        viewModelScope.launch { _state.value = reduce(_state.value) as S }
    }

    fun setEvent(event: UiEvent) {
        // A new LatchedValue per call starts unclaimed; LiveData's value setter must run on the
        // main thread.
        viewModelScope.launch { withContext(Dispatchers.Main) { _event.value = LatchedValue(event) }
        }
    }
}
