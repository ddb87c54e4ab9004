/*
 * Runs when a payment method is picked: calls router.fetchMetricRange with the view model's
 * orderId and the method id. On success it calls cancelOrder to bring the screen up to date.
 */
package checkout

import dbl.play.core.domain.DataResult

suspend fun runSelectPaymentMethod(
    viewModel: OrderCancelViewModel,
    paymentMethodId: Long,
) {
    // LOADED is set before the suspend call, so the fragment disables its buttons while the call
    // runs.
    viewModel.setState { copy(status = OrderCancelState.LOADED) }

    with(viewModel.router.fetchMetricRange(viewModel.orderId, paymentMethodId)) {
        when (this) {
            is DataResult.Success -> viewModel.cancelOrder()

            is DataResult.Error -> {
                // Errors set FAILED and show any message; a null message only stops the spinner.
                viewModel.setState { copy(status = OrderCancelState.FAILED) }

                message?.let {
                    viewModel.setEvent(LoginRequiredEvent(it))
                }
            }
        }
    }
}
