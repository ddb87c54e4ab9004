package app.gallery

import androidx.lifecycle.viewModelScope
import app.coroutine.states.EventQueryRepository
import app.mvi.MviViewModel
import app.once.UiEvent
import kotlinx.coroutines.launch

/** The view model of the photos page: it starts loading the photos as it is made. */
class EventRepository(@JvmField val repository: EventQueryRepository) :
    MviViewModel<MyPhotosState, UiEvent>(MyPhotosState(null, LoadedState)) {

    init {
        viewModelScope.launch { myPhotosLoadCoroutine() }
    }
}
