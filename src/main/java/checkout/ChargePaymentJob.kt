/*
 * Starts paying for an order. It asks PaymentRepository for a charge for orderKey. On success with
 * a redirect URL, it emits ProcessPayment, sets the status to LOADED and logs the order's item
 * ids. On error, it sets FAILED and passes any message on as a LoginRequiredEvent.
 */
package checkout

import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import app.api4.PaymentRepository
import dbl.play.core.domain.DataResult
import dbl.play.domain.payment.PaymentCharge

suspend fun runChargePayment(orderKey: String, viewModel: OrderCancelViewModel) {
    val result = PaymentRepository.fetchPaymentUrl(orderKey)
    when (result) {
        is DataResult.Success -> {
            // loading is set as soon as the call succeeds, before checking the data, so it stays
            // set even when the charge or its redirectUrl is null.
            viewModel.loading = true
            result.data?.let { paymentCharge: PaymentCharge ->
                paymentCharge.redirectUrl?.let { redirectUrl ->
                    viewModel.setEvent(ProcessPayment(redirectUrl))
                    viewModel.setState { copy(status = OrderCancelState.LOADED) }

                    viewModel.currentState.order?.also { order: Order ->
                        val itemIds = order.items.map { it.itemId }.joinToString(",")
                        val bundle = X1_2.d("product_id(s)" to itemIds)
                        c_2.a.logEvent("store_check_out", bundle)
                    }
                }
            }
        }
        is DataResult.Error -> {
            // A null message leaves only the FAILED status, and no toast is shown.
            viewModel.setState { copy(status = OrderCancelState.FAILED) }
            result.message?.let {
                viewModel.setEvent(LoginRequiredEvent(it))
            }
        }
    }
}
