package store.products

import app.store2.MapStoreResponse
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun ProductsViewModel.resume() {
    val result = repository.fetchCategories()
    if (result is DataResult.Success) {
        // Only a successful fetch changes state; an error leaves the current state unchanged.
        setState(MapStoreResponse(result, 8))
    }
}

/** Fetches the product types into [viewModel]'s state, in the form in which Java code hands it to a launcher. */
class ProductsResumeContinuation(
    private val viewModel: ProductsViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resume()
}
