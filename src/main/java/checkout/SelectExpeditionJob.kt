/*
 * Runs when a courier is picked: passes the view model's orderId plus the result's orderId and
 * expeditionId to router.sumMetrics. On success it calls cancelOrder, which the fragment also runs
 * on refresh.
 */
package checkout

import dbl.play.core.domain.DataResult

suspend fun runSelectExpedition(
    viewModel: OrderCancelViewModel,
    orderId: Long,
    expeditionId: Long,
) {
    viewModel.setState { copy(status = OrderCancelState.LOADED) }

    // Both the view model's own orderId and the orderId from the result are sent.
    with(viewModel.router.sumMetrics(viewModel.orderId, orderId, expeditionId)) {
        when (this) {
            is DataResult.Success -> viewModel.cancelOrder()

            is DataResult.Error -> {
                // FAILED stops the spinner; a non-null message becomes a LoginRequiredEvent toast.
                viewModel.setState { copy(status = OrderCancelState.FAILED) }

                message?.let {
                    viewModel.setEvent(LoginRequiredEvent(it))
                }
            }
        }
    }
}
