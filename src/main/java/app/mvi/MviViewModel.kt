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

abstract class MviViewModel(initialState: UiState) : ViewModel() {

    private val _state = MutableStateFlow(initialState)
    private val _event = MutableLiveData<LatchedValue<UiEvent>>()

    val state: LiveData<UiState> = _state.asLiveData()
    val event: MutableLiveData<LatchedValue<UiEvent>> = _event

    val currentState: UiState get() = _state.value

    fun setState(reduce: UiState.() -> UiState) {
        // The reducer reads the state as it is when the coroutine runs. StateFlow does not re-emit
        // a result equal to the current state.
        viewModelScope.launch { _state.value = _state.value.reduce() }
    }

    fun setEvent(event: UiEvent) {
        // LiveData's value must be set on the main thread. While the view is inactive, only the
        // latest event is kept.
        viewModelScope.launch { withContext(Dispatchers.Main) { _event.value = LatchedValue(event) }
        }
    }
}
