package app.reducer

import app.order.StockDestination
import app.order.StoreProductState

/**
 * Sets the status of a product's page while it is added to the cart: kind 14 while the request
 * runs, idle for the outcomes (15 on success, 16 on error).
 */
class StateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val product = state as StoreProductState
        return when (kind) {
            14 -> product.copy(status = StockDestination.ADD_TO_CART_LOADING)
            else -> product.copy(status = StockDestination.IDLE)
        }
    }
}
