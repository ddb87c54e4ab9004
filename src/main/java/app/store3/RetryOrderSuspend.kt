/*
 * Re-fetches the totals for one order and moves the view model to the retry data or retry empty
 * state. Success also sends PaymentSuccessEvent, and an error sends a toast only when it has a
 * message.
 */
package app.store3

import dbl.play.core.domain.DataResult

suspend fun StoreOrderViewModel.retryOrderSuspend(order: ItemState) {
    setState(ShowRetryLoading)

    val orderId = order.order.id

    val result = repository.fetchTotals(orderId)

    when (result) {
        is DataResult.Success -> {
            setState(ShowRetryData)

            setEvent(PaymentSuccessEvent)
        }
        is DataResult.Error -> {
            setState(ShowRetryEmpty)

            result.message?.run {
                setEvent(Toast(this))
            }
        }
    }
}
