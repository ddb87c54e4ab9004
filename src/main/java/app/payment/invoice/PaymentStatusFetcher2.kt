/*
 * Requests the payment status for this invoice's id and the given channel's id, then passes the
 * result to InvoiceResultBinder on the main dispatcher.
 */
package app.payment.invoice

import app.api4.PaymentRepository
import dbl.play.domain.payment.Invoice
import dbl.play.domain.payment.PaymentChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Invoice.fetchPaymentStatus2(channel: PaymentChannel, presenter: TeamPaymentPresenter): Unit =
    PaymentRepository.fetchPaymentStatus(
        id,
        channel.id
    ).run {
        withContext(Dispatchers.Main) {
            InvoiceResultBinder(this@run, presenter).bind()
        }
    }
