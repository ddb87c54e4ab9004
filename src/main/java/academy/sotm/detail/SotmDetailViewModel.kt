package academy.sotm.detail

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.repository2.ItemRepository
import kotlinx.coroutines.launch

/** One student-of-the-month album: its detail and students, loaded as soon as the model is made. */
class SotmDetailViewModel(
    val albumId: Long,
    val repository: ItemRepository
) : MviViewModel<AcademySotmDetailState, ToastMessage>(AcademySotmDetailState(null, null, SotmStatus.Loading)) {

    init {
        viewModelScope.launch { SotmListFetcher(this@SotmDetailViewModel).fetch() }
    }

    /** Fetches the album [albumId]: its branch, date and students. */
    suspend fun sotmUseCase(albumId: Long) = repository.fetchItem(albumId)
}
