/*
 * Loads the payment detail for the presenter's order number, then applies the result to the view
 * on the Main dispatcher.
 */
package app.binding

import app.api4.PaymentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InvoiceFetch(private val holder: PaymentResultPresenter) {
    suspend fun fetch() {
        val response = PaymentRepository.fetchPaymentDetail(holder.orderNumber)
        withContext(Dispatchers.Main) {
            InvoiceUpdate(response, holder).update()
        }
    }
}
