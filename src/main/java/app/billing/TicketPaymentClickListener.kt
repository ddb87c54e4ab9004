/*
 * Handles two kinds of click on the ticket payment screen. Kind 0 opens the packages-and-prices
 * URL. Any other kind uses the stored transaction and the selected gateway option to create an
 * invoice, shows loading and logs an analytics event.
 */
package app.billing

import android.view.View

import com.bumptech.glide.c_2
import ticket.buy.tracking.ClickConfirmBuyEvent
import app.browser.UrlOpener
import app.requests.ResultCallback

import dbl.play.R
import dbl.play.model.payment.PaymentGatewayOptionLegacy
import dbl.play.model.ticket.TicketRepository
import dbl.play.ui.ticket.order.payment.TicketPaymentActivity

class TicketPaymentClickListener(
    val activity: TicketPaymentActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                UrlOpener.openUrl(activity, activity.getString(R.string.packages_and_prices_url))
            }

            else -> {
                // If TicketPaymentCallback has not stored a transaction yet, the click does
                // nothing.
                activity.transaction?.let { transaction ->
                    val invoice = transaction.invoice
                    val gatewayOption =
                        activity.cartPresenter.extra as PaymentGatewayOptionLegacy
                    val presenter = activity.paymentPresenter
                    val invoiceId = invoice.id
                    val optionId = gatewayOption.id
                    presenter.paymentActivity.setLoading(true)
                    TicketRepository.createInvoice(
                        invoiceId,
                        optionId,
                        ResultCallback(1, presenter)
                    )
                    val bundle = ClickConfirmBuyEvent.params
                    // Logged as soon as the request is issued, before its outcome is known.
                    c_2.analytics.logEvent("ticket_click_confirm_buy", bundle)
                }
            }
        }
    }
}
