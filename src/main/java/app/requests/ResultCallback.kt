package app.requests

import app.api4.PaymentRepository
import app.billing.PaymentScope
import app.billing.redirectToPaymentWebview
import callback.CommentCallback
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.model.ticket.TicketTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Result of creating a ticket invoice (kind 1): the invoice is charged and the payment page opens
 * for it; an error clears the loading state and shows the message.
 */
class ResultCallback(@JvmField val kind: Int, @JvmField val target: Any) : CommentCallback<TicketTransaction> {

    override fun onResult(transaction: TicketTransaction) {
        val presenter = target as PaymentScope
        presenter.launch {
            val charge = PaymentRepository.fetchPaymentUrl(transaction.invoice.invoiceNumber)
            withContext(Dispatchers.Main) { redirectToPaymentWebview(charge, presenter) }
        }
    }

    override fun onResultError(message: String) {
        val activity = (target as PaymentScope).paymentActivity
        activity.setLoading(false)
        if (!activity.isFinishing) {
            z_2.r(activity, message)
        }
    }
}
