package store.products

import app.store2.MapStoreResponse
import dbl.play.core.domain.DataResult

internal suspend fun ProductsViewModel.resume() {
    val result = repository.fetchCategories()
    if (result is DataResult.Success) {
        // Only a successful fetch changes state; an error leaves the current state unchanged.
        setState(MapStoreResponse(result, 8))
    }
}
