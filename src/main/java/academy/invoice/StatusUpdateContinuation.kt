/*
 * Resets the invoice's payment and then reloads the invoice as UNPAID with the chosen method's id.
 * On failure it restores the DEFAULT status and shows any error message as a toast.
 */
package academy.invoice

import dbl.play.academy.domain.model.InvoiceStatus
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.CoroutineScope
import payment.methods.PaymentMethod2

class StatusUpdateContinuation(
    val viewModel: InvoiceViewModel,
    val paymentMethod: PaymentMethod2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.source.resetPayment(viewModel.invoiceId)
        when (result) {
            is DataResult.Success -> {
                val paymentMethodId = paymentMethod.methodId
                // Reloading runs only after the reset succeeds, so it never overlaps the reset
                // call.
                viewModel.loadInvoice(paymentMethodId, InvoiceStatus.UNPAID)
            }
            is DataResult.Error -> {
                // Kind 2 copies the state with status DefaultState.DEFAULT.
                viewModel.setState(StateReducer(2))
                val message = result.message
                if (message != null) {
                    viewModel.setEvent(ShowToast(message))
                }
            }
        }
    }
}
