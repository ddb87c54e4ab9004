/*
 * Places an order for the current store product. It sets Actions(17) before calling updateRecord,
 * then on success sets Actions(18) and opens checkout with the order response's id, or on error
 * sets Actions(19) and toasts any message.
 */
package app.order

import app.state.Actions
import dbl.play.core.domain.DataResult
import dbl.play.store.data.remote.model.StoreOrderResponse

internal suspend fun StockViewModel.placeOrder() {
    setState(Actions(17))
    val result = userRepository.updateRecord(storeProductId, null, null, 1)
    when (result) {
        is DataResult.Success<*> -> {
            setState(Actions(18))
            setEvent(OpenCheckoutEvent((result.data!! as StoreOrderResponse).id))
        }
        is DataResult.Error -> {
            setState(Actions(19))
            result.message?.let { setEvent(Toast(it)) }
        }
    }
}
