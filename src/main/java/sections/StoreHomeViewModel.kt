package sections

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.repository.ProductFilterRepository
import kotlinx.coroutines.launch

/** The store's home: its sections and the cart counter; the sections load when the model is made. */
class StoreHomeViewModel internal constructor(internal val repository: ProductFilterRepository) :
    MviViewModel<StoreHomeState, ToastEvent>(StoreHomeState(emptyList(), 0, StoreHomeStatus.LOADING)) {

    init {
        loadStoreHome()
    }

    fun loadStoreHome() {
        viewModelScope.launch { LoadStoreHomeJob(this@StoreHomeViewModel, null).run() }
    }
}
