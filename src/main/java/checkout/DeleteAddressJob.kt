/*
 * Runs when an address is picked: calls router.fetchAverage with the view model's orderId and the
 * chosen address id. On success it calls cancelOrder, the same call the fragment uses for
 * pull-to-refresh.
 */
package checkout

import dbl.play.core.domain.DataResult

suspend fun runDeleteAddress(
    viewModel: OrderCancelViewModel,
    addressId: Long,
) {
    // The fragment renders LOADED with the spinner on and both buttons off for the length of the
    // call.
    viewModel.setState { copy(status = OrderCancelState.LOADED) }

    with(viewModel.router.fetchAverage(viewModel.orderId, addressId)) {
        when (this) {
            is DataResult.Success -> viewModel.cancelOrder()

            is DataResult.Error -> {
                // On failure the order is not fetched again; the screen keeps its last order and
                // shows the message as a toast.
                viewModel.setState { copy(status = OrderCancelState.FAILED) }

                message?.let {
                    viewModel.setEvent(LoginRequiredEvent(it))
                }
            }
        }
    }
}
