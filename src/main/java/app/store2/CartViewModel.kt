package app.store2

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.once.UiEvent
import app.repository.ProductSearchRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The store cart screen's view model: the cart's items and status, loaded through [repository] as
 * soon as it is made. [cartJob] holds a running checkout of the cart, and [pageJob] and [ordersJob]
 * a running change of an item's quantity, until each ends.
 */
class CartViewModel internal constructor(internal val repository: ProductSearchRepository) :
    MviViewModel<StoreCartState, UiEvent>(StoreCartState(null, CartStatus.Idle)) {

    var cartJob: Job? = null

    var pageJob: Job? = null

    var ordersJob: Job? = null

    init {
        viewModelScope.launch { CartItemsLoader(this@CartViewModel).load() }
    }
}
