/*
 * Routes the products screen's callbacks by index: 0 opens a tapped Product, 1 loads the next
 * page, and any other index reloads from page 1 with new ProductsParams. Each branch casts the
 * item or the view model's current state, so callers must pass the matching types.
 */
package store.products

import app.deeplink.BasePlayerController
import app.paging.EndlessScrollListener
import app.repository.ProductsParams
import app.store.request.Product as ProductRoute

class ProductsClickHandler(
    private val fragment: StoreProductsFragment,
    private val index: Int
) : Function1<Any, Unit> {
    override fun invoke(item: Any) {
        when (index) {
            0 -> {
                val product = item as Product
                fragment.context?.let {
                    // Skipped when the fragment is detached and has no context.
                    BasePlayerController.sendCommand(
                        ProductRoute(it, product.id)
                    )
                }
            }
            1 -> {
                val viewModel: ProductsViewModel = fragment.viewModel
                val state =
                    viewModel.currentState as StoreProductsState
                // The item is ignored here; for example, currentPage 2 loads page 3 with the
                // current filter.
                viewModel.load(
                    viewModel.getCurrentFilter().copy(
                        page = (state.currentPage + 1)
                    )
                )
            }
            else -> {
                val productsParams = item as ProductsParams
                val listener: EndlessScrollListener? =
                    fragment.pagingScrollListener
                // Resetting first lets endless scrolling fire again from the top of the new
                // results.
                if (listener != null) {
                    listener.reset()
                }
                val viewModel2: ProductsViewModel = fragment.viewModel
                val sourceId =
                    viewModel2.sourceId
                val state2 =
                    viewModel2.currentState as StoreProductsState
                // The category comes from the view model and the type from the selected product
                // type; both override those fields in the incoming params.
                viewModel2.load(
                    productsParams.copy(
                        categoryId = sourceId,
                        typeId = state2.selectedProductType?.id,
                        page = 1
                    )
                )
            }
        }
    }
}
