/*
 * Loads the category for the current store product: it sets Actions(20) before the call, then maps
 * a success into state with MapStoreResponse code 6, or on error sets Actions(21) and toasts any
 * message.
 */
package app.order

import app.state.Actions
import app.store2.MapStoreResponse
import dbl.play.core.domain.DataResult

internal suspend fun StockViewModel.fetchResult() {
    setState(Actions(20))
    val result = navigator.fetchCategoryById(storeProductId)
    when (result) {
        is DataResult.Success<*> -> setState(MapStoreResponse(result, 6))
        is DataResult.Error -> {
            setState(Actions(21))
            result.message?.let { setEvent(Toast(it)) }
        }
    }
}
