package app.state

import app.order.StockDestination
import app.order.StoreProductState

/**
 * Sets the status of a product's page: kind 17 while buying it now, 20 while it loads, and idle
 * for the outcomes (18 and 19 after buying, 21 after a failed load).
 */
class Actions(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val product = state as StoreProductState
        return when (kind) {
            17 -> product.copy(status = StockDestination.BUY_NOW_LOADING)
            20 -> product.copy(status = StockDestination.REFRESHING)
            else -> product.copy(status = StockDestination.IDLE)
        }
    }
}
