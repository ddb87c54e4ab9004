/*
 * Fetches the product's type and maps a success into state with code 7; any other result leaves
 * state unchanged.
 */
package app.order

import app.store2.MapStoreResponse
import dbl.play.core.domain.DataResult

internal suspend fun StockViewModel.fetchStatus() {
    val result = navigator.fetchTypeById(storeProductId)
    when (result) {
        is DataResult.Success<*> -> setState(MapStoreResponse(result, 7))
        else -> {}
    }
}
