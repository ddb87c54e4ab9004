package app.store3

import dbl.play.core.domain.DataResult
import store.products.Empty
import store.products.StoreProductsState
import store.search.EmptyState
import store.search.StoreProductSearchState

/**
 * A first page that failed to load: the list empties and shows the error's message, in the
 * products list (kind 1) or in the product search (kind 2).
 */
class OrderListError(private val result: DataResult.Error, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        1 -> (state as StoreProductsState).copy(products = null, status = Empty(result.message))
        else -> (state as StoreProductSearchState).copy(products = null, status = EmptyState(result.message))
    }
}
