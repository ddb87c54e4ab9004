/*
 * State reducer that stores the given products params and switches status to a loading state for
 * the given position, copying every other state field unchanged.
 */
package app.feed.holder

import app.repository.ProductsParams
import store.products.LoadingState
import store.products.StoreProductsState

internal class GalleryItemAction(
    private val position: Int,
    private val params: ProductsParams?,
) : (StoreProductsState) -> StoreProductsState {

    override fun invoke(state: StoreProductsState): StoreProductsState =
        state.copy(
            productsParams = params,
            status = LoadingState(
                position,
            ),
        )
}
