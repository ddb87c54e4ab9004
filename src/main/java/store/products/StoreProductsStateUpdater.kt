/*
 * Reducer that merges one fetched page of products into either the store products state (kind 0)
 * or the product search state (any other kind). The page number decides whether the fetched list
 * replaces or extends the shown one. The response meta supplies the total count, currentPage
 * records the page, and the status returns to idle. The state passed in must match the kind, or
 * the cast throws.
 */
package store.products

import app.mvi.MviViewModel
import dbl.play.store.data.remote.model.StoreProductsResponse
import store.search.StoreProductSearchState
import store.search.AttendanceItem as StoreSearchIdle

class StoreProductsStateUpdater(
    private val viewModel: MviViewModel<*, *>,
    private val page: Int,
    private val products: List<Any>,
    private val response: StoreProductsResponse,
    private val kind: Int
) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any): Any {
        return when (kind) {
            0 -> {
                val productsState = state as StoreProductsState
                // Pages after the first are appended to the products already shown
                val list = if (page == 1) products else
                    productsState.products.orEmpty() + products
                val meta = response.meta
                // When meta is missing, totalProducts becomes null and the count text is cleared.
                productsState.copy(
                    products = list as List<Product>,
                    totalProducts = meta?.totalProducts,
                    currentPage = page,
                    status = IdleState.INSTANCE
                )
            }
            else -> {
                val productSearchState = state as StoreProductSearchState
                // For search, an existing null or empty list is replaced by the new page and a
                // non-empty one is extended; for example, page 2 with 10 old and 10 new items
                // gives 20.
                val list2 = if (page == 1) products else productSearchState.products.let {
                    if (it == null || it.isEmpty()) products else it + products
                }
                val meta2 = response.meta
                productSearchState.copy(
                    products = list2 as List<store.search.Product>,
                    totalProducts = meta2?.totalProducts,
                    currentPage = page,
                    status = StoreSearchIdle
                )
            }
        }
    }
}
