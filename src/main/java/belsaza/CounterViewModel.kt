package belsaza

import androidx.lifecycle.viewModelScope
import app.lanrevo.repository.LanreVoRepository
import app.mvi.MviViewModel
import kotlinx.coroutines.launch

/**
 * The event passport page of one event: the event, its challenges and how to play. The page is
 * loaded as soon as the view model is made.
 */
class CounterViewModel(
    @JvmField val eventId: Long,
    @JvmField val repository: LanreVoRepository,
) : MviViewModel<LanreVoState, ToastMessage>(LanreVoState(null, null, null, PageStatus.Idle)) {
    init {
        viewModelScope.launch { loadLanreVo(this@CounterViewModel) }
    }

    /** Loads the page again. */
    fun refresh() {
        viewModelScope.launch { loadLanreVo(this@CounterViewModel) }
    }
}
