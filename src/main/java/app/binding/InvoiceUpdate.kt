/*
 * Applies a payment-detail result to the payment result screen. On success, only invoice status
 * ids 2 and 3 fill the screen with the status image, payment date, method, total and line items;
 * any other status shows the error dialog. On error, a non-null message hides the container and is
 * passed to z_2.r. After either branch the refresh spinner is stopped. If the presenter has been
 * detached, the view is null and the screen updates are skipped.
 */
package app.binding

import android.view.View
import app.format.CurrencyFormatter
import app.util.formatDate
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.R
import dbl.play.core.data.remote.model.BaseResponse
import dbl.play.core.domain.DataResult
import dbl.play.domain.payment.Invoice
import dbl.play.ui.payment.result.PaymentResultActivity

class InvoiceUpdate(
    private val result: DataResult<*>,
    private val state: PaymentResultPresenter
) {
    fun update() {
        when (result) {
            is DataResult.Success -> {
                val response = result.data as BaseResponse<*>?
                val invoice = (response?.data as Invoice?)!!
                val status = invoice.status.id
                if (status == 2 || status == 3) {
                    (state.view as PaymentResultActivity?)?.binding?.let { binding ->
                        binding.container.visibility = View.VISIBLE
                        binding.caption.text = invoice.status.name
                        binding.image.setImageResource(
                            if (invoice.status.id == 3) R.drawable.ic_paid else R.drawable.ic_waiting_payment
                        )
                        // These statuses require a payment, or this throws before the date and
                        // method are set.
                        val payment = invoice.payment!!
                        // The date is parsed with the payment's own pattern and shown as full
                        // weekday, two-digit day, short month and four-digit year.
                        binding.title.text = formatDate(
                            payment.date,
                            payment.dateFormat(),
                            "EEEE, dd MMM yyyy"
                        )
                        binding.subtitle.text = payment.method.name
                        binding.label.text =
                            CurrencyFormatter.format(invoice.totalAmount, CurrencyFormatter.defaultFormat())
                        // Items are listed first, then fees. A null method makes every row show
                        // currency.
                        binding.recyclerView.adapter = InvoiceItemAdapter(
                            invoice.items + invoice.fees,
                            null
                        )
                    }
                } else {
                    (state.view as PaymentResultActivity?)?.showErrorDialog()
                }
            }
            is DataResult.Error -> {
                val view = state.view
                if (view != null) {
                    val message = result.message
                    val activity = view as PaymentResultActivity
                    // An error with no message leaves the screen unchanged apart from the spinner.
                    if (message != null) {
                        activity.binding.container.visibility = View.GONE
                        z_2.r(activity, message)
                    }
                }
            }
        }
        (state.view as PaymentResultActivity?)?.binding?.refresh?.isRefreshing = false
    }
}
