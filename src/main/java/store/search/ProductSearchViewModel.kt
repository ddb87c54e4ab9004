package store.search

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.repository.ProductCategoryRepository
import kotlinx.coroutines.launch

/** The store's product search: the products that match the keyword in its state, page by page. */
class ProductSearchViewModel internal constructor(internal val repository: ProductCategoryRepository) :
    MviViewModel<StoreProductSearchState, ToastEvent>(StoreProductSearchState(null, null, null, 1, AttendanceItem)) {

    /** Loads page [page] of the products that match the state's keyword. */
    fun loadPage(page: Int) {
        viewModelScope.launch { loadProducts(this@ProductSearchViewModel, page) }
    }
}

/** The search model under the name that the search screen uses. */
typealias LoadedState = ProductSearchViewModel
