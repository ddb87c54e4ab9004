package app.store2

import store.search.AddressLoadedEvent
import store.search.StoreProductSearchState

/**
 * Marks a page of results as loading (kind 2: the product search).
 */
class SetLoadingState(private val page: Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        (state as StoreProductSearchState).copy(status = AddressLoadedEvent(page))
}
