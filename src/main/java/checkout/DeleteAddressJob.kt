package checkout

import dbl.play.core.domain.DataResult

suspend fun runDeleteAddress(
    viewModel: OrderCancelViewModel,
    addressId: Long,
) {
    // LOADED is set first, which shows the spinner and disables both buttons until the delete call
    // answers.
    viewModel.state = OrderCancelState.LOADED

    with(viewModel.router.deleteAddress(viewModel.orderId, addressId)) {
        when (this) {
            is DataResult.Success -> viewModel.cancelOrder()

            is DataResult.Error -> {
                // FAILED is set on every error, but the toast needs a non-null message.
                viewModel.state = OrderCancelState.FAILED

                message?.let {
                    viewModel.event = LoginRequiredEvent(it)
                }
            }
        }
    }
}
