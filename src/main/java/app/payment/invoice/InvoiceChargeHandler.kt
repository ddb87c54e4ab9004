package app.payment.invoice

import dbl.play.core.data.remote.model.BaseResponse
import dbl.play.core.domain.DataResult
import dbl.play.domain.payment.PaymentChannel

/**
 * Shows the payment channels fetched for an invoice on the presenter's screen, or the error's
 * message. The spinner that the fetch started stops either way.
 */
class InvoiceChargeHandler(
    val result: DataResult<BaseResponse<List<PaymentChannel>>>,
    val owner: TeamPaymentPresenter,
) {

    fun invoke() {
        val fragment = owner.gatewayView as TeamPaymentGatewayFragment? ?: return
        when (result) {
            is DataResult.Success -> result.data?.data?.let { fragment.paymentAdapter.channels = it }
            is DataResult.Error -> fragment.showError(result.message)
        }
        fragment.binding.refreshLayout.isRefreshing = false
    }
}
