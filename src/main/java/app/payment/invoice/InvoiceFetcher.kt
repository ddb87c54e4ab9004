/*
 * Loads the gateway payment for invoiceId from PaymentRepository, then on Dispatchers.Main hands
 * the result to InvoiceChargeHandler for the presenter's view.
 */
package app.payment.invoice

import app.api4.PaymentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InvoiceFetcher(
    private val invoiceId: Long,
    private val owner: TeamPaymentPresenter,
) {

    suspend operator fun invoke() {
        val result = PaymentRepository.fetchGatewayPayment(invoiceId)
        withContext(Dispatchers.Main) {
            InvoiceChargeHandler(result, owner).invoke()
        }
    }
}
