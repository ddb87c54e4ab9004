/*
 * Runs one add-to-cart request for the view model's storeProductId and reports the outcome as
 * state and events. It sets state reducer 14 before the call, then 15 plus a REFRESH_CART event on
 * success, or 16 on error. In both outcomes a Toast is emitted only when the result carries a
 * message.
 */
package app.order

import app.reducer.StateReducer
import dbl.play.core.domain.DataResult
import app.order.Toast as Toast2

internal suspend fun loadProductState(viewModel: StockViewModel) {
  viewModel.setState(StateReducer(14))
  val result = viewModel.itemRepository
    .addToCart(viewModel.storeProductId, null, null, 1)
  when (result) {
    is DataResult.Success -> {
      viewModel.setState(StateReducer(15))
      viewModel.setEvent(StockSingleton.REFRESH_CART)
      val message = result.message
      if (message != null) {
        viewModel.setEvent(Toast2(message))
      }
    }
    is DataResult.Error -> {
      viewModel.setState(StateReducer(16))
      val message = result.message
      if (message != null) {
        viewModel.setEvent(Toast2(message))
      }
    }
    else -> throw NoWhenBranchMatchedException()
  }
}
