package app.lanrevo.gifts

import androidx.lifecycle.viewModelScope
import app.lanrevo.repository.LanreVoRepository
import app.mvi.MviViewModel
import kotlinx.coroutines.launch

/** The gifts of one event passport. They are loaded as soon as the view model is made. */
class GiftsViewModel(
    @JvmField val eventId: Long,
    @JvmField val repository: LanreVoRepository
) : MviViewModel<LanreVoGiftsState, Toast>(LanreVoGiftsState(null, NoStatus)) {

    init {
        loadGifts()
    }

    fun loadGifts() {
        viewModelScope.launch { LoadGiftsAction(this@GiftsViewModel)() }
    }
}
