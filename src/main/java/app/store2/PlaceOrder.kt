/*
 * Checks out cart items by their ids, updating screen state through StateReducer before the call
 * and again after its success or error.
 */
package app.store2

import app.state.StateReducer
import dbl.play.core.domain.DataResult
import dbl.play.store.data.remote.model.StoreOrderResponse

class PlaceOrder(
    private val viewModel: StoreCartViewModel,
    private val orderItems: ArrayList<CartItem>
) {

    suspend operator fun invoke() {
        viewModel.setState(StateReducer(2))
        when (val response = viewModel.repository.checkout(orderItems.map { it.id })) {
            is DataResult.Success<StoreOrderResponse> -> {
                viewModel.setState(StateReducer(3))
                // On success the new order's id is sent in AddressLoadedEvent, and data must be
                // non-null here.
                viewModel.setEvent(AddressLoadedEvent(response.data!!.id))
            }
            is DataResult.Error -> {
                viewModel.setState(StateReducer(4))
                // An error without a message still updates state but shows no toast.
                response.message?.let {
                    viewModel.setEvent(CartToastEvent(it))
                }
            }
        }
    }
}
