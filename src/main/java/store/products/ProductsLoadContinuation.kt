/*
 * Loads one page of products into the ProductsViewModel and turns the outcome into a state update.
 * loadProducts first posts a state carrying the page and the request, then awaits
 * repository.fetchProducts. A success maps each returned item to a Product. An error becomes a
 * first-page error state, or on later pages a StateReducer state plus a toast.
 * ProductsLoadContinuation wraps this call as a suspend function of a CoroutineScope.
 */
package store.products

import app.feed.holder.GalleryItemAction
import app.repository.ProductsParams
import app.store.cart.StateReducer
import app.store2.MapStoreResponse
import app.store3.OrderListError
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun ProductsViewModel.loadProducts(request: ProductsParams) {
    val page = request.page
    // Posted before the fetch starts.
    setState(GalleryItemAction(page, request))

    val result = repository.fetchProducts(request)
    when (result) {
        is DataResult.Success -> {
            val payload = result.data
            // The list is force-unwrapped, so a success without data throws. An empty list on page
            // 1 is a separate empty-result state and ends the load here.
            val items = payload?.data!!
            if (items.isEmpty() && page == 1) {
                setState(MapStoreResponse(result, 9))
                return
            }
            if (items.isNotEmpty()) {
                val response = result.data!!
                val mapped = response.data.map {
                    Product(
                        id = it.id,
                        name = it.name,
                        image = it.imagePath,
                        price = it.price,
                        originalPrice = it.originalPrice,
                        promoLabel = it.promoLabel?.text,
                    )
                }
                setState(StoreProductsStateUpdater(this, page, mapped, response, 0))
            } else {
                // Reached only when a page after the first returns no items.
                setState(StateReducer(1))
            }
        }
        is DataResult.Error -> {
            val error = result.message
            // A failed first page posts OrderListError. A failed later page posts StateReducer(2),
            // plus a Toast event when the error carries a message.
            if (page == 1) {
                setState(OrderListError(result, 1))
            } else {
                setState(StateReducer(2))
                if (error != null) {
                    setEvent(Toast(error))
                }
            }
        }
    }
}

/** Loads the products that [request] asks for into [viewModel]'s state, in the form in which Java code hands it to a launcher. */
class ProductsLoadContinuation(
    private val request: ProductsParams,
    private val viewModel: ProductsViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadProducts(request)
}
