/*
 * Loads one page of search results for the keyword held in the current state and turns the
 * repository outcome into a state change. The outcome is one of four: an empty first page, a page
 * of mapped products, an empty later page, or an error, and a later-page error may also raise a
 * toast.
 */
package store.search

import app.repository.ProductsParams
import app.store.cart.StateReducer as StatusReducer
import app.store2.MapStoreResponse as NetworkResponseState
import app.store2.SetLoadingState
import app.store3.OrderListError
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.delay
import store.products.StoreProductsStateUpdater

/**
 * Loads a page of products with keyword from state.
 * Converts response to store-local [Product] model.
 */
suspend fun loadProducts(viewModel: LoadedState, page: Int) {
    // Waits one second before requesting
    delay(1000)
    viewModel.setState(SetLoadingState(page, 2))
    // The cast throws if the current state is not a StoreProductSearchState; a null keyword is
    // passed to the request as it is.
    val keyword = (viewModel.currentState as StoreProductSearchState).keyword

    val params = ProductsParams(
        keyword = keyword,
        page = page
    )
    when (val result = viewModel.repository.fetchProducts(params)) {
        is DataResult.Success -> {
            val items = result.data?.data!!
            // Only an empty page 1 takes this early return; an empty later page falls through to
            // the else branch below.
            if (items.isEmpty() && page == 1) {
                viewModel.setState(NetworkResponseState(result, 10))
                return
            }
            if (items.isNotEmpty()) {
                val response = result.data!!
                val products = response.data.map { dto ->
                    Product(
                        id = dto.id,
                        name = dto.name,
                        image = dto.imagePath,
                        price = dto.price
                    )
                }
                viewModel.setState(
                    StoreProductsStateUpdater(viewModel, page, products, response, 1)
                )
            } else {
                viewModel.setState(StatusReducer(3))
            }
        }
        is DataResult.Error -> {
            // A failing first page replaces the screen state, while a failing later page reports
            // its message as a toast when there is one.
            if (page == 1) {
                viewModel.setState(OrderListError(result, 2))
            } else {
                viewModel.setState(StatusReducer(4))
                val message = result.message
                if (message != null) {
                    viewModel.setEvent(ToastEvent(message))
                }
            }
        }
    }
}
