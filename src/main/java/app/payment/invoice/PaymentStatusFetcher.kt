/*
 * Requests the payment URL for reference, then on Dispatchers.Main passes the result to
 * PaymentChargeHandler, which redirects or shows the error.
 */
package app.payment.invoice

import app.api4.PaymentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentStatusFetcher(
    private val reference: String,
    private val owner: TeamPaymentPresenter,
) {

    suspend operator fun invoke() {
        val result = PaymentRepository.fetchPaymentUrl(reference)
        withContext(Dispatchers.Main) {
            PaymentChargeHandler(result, owner).invoke()
        }
    }
}
