/*
 * Loads an invoice on the invoice view model, with an optional payment method id, and routes the
 * outcome either to the payment result screen or back into the view model. It runs as a suspend
 * block receiving a coroutine scope, which it does not use.
 */
package academy.invoice

import dbl.play.academy.data.remote.model.payment.InvoiceResponse
import dbl.play.academy.domain.model.InvoiceStatus
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope

class InvoiceFetchContinuation(
    val status: InvoiceStatus,
    val viewModel: InvoiceViewModel,
    val paymentMethodId: Int?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A status of UNPAID submits a payment; every other status only refreshes the invoice.
        // Both calls pass the same id and method.
        val result = if (status != InvoiceStatus.UNPAID) {
            viewModel.source.refreshInvoice(viewModel.invoiceId, paymentMethodId)
        } else {
            viewModel.source.submitPayment(viewModel.invoiceId, paymentMethodId)
        }
        when (result) {
            is DataResult.Success -> {
                val data = result.data as InvoiceResponse?
                if (data != null) {
                    // The status ids are compared as raw numbers; they are not read through
                    // InvoiceStatus.
                    val isPaid = data.invoice.status.id == 3
                    val isSettled = data.invoice.status.id == 2
                    // The result screen opens only while the view model is loading and the invoice
                    // status id is 3 or 2; otherwise the data goes to onInvoiceLoaded. A null
                    // response does neither.
                    if (viewModel.loading && (isPaid || isSettled)) {
                        val invoice = InvoiceMapper.toInvoiceState(data)
                        viewModel.setEvent(OpenPaymentResult(invoice))
                    } else {
                        InvoiceViewModel.onInvoiceLoaded(viewModel, data)
                    }
                }
            }
            is DataResult.Error -> {
                // Kind 3 keeps the invoice and method but sets the status to DefaultState.DEFAULT.
                // A toast is shown only when the error has a message.
                viewModel.setState(StateReducer(3))
                val message = result.message
                if (message != null) {
                    viewModel.setEvent(ShowToast(message))
                }
            }
        }
    }
}
