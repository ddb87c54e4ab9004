/*
 * Reacts to a loaded ticket transaction on the payment screen. If the scope was already marked
 * started by the webview redirect and the invoice status id is 3 or 2, it opens the transaction
 * result screen and finishes the payment activity. Otherwise it requests gateway options for the
 * invoice, stores the transaction on the activity for the buy click, binds the match or event
 * view, starts a countdown to the time limit and shows the total. Error and failure are handled
 * the same way.
 */
package app.billing

import android.content.Intent
import android.view.View

import com.google.android.gms.internal.play_billing.z_2

import callback.DataCallback
import app.dispatch3.DateFormatUtil
import app.dispatch3.SwitchingHandler
import account.AccountHolder

import dbl.play.model.payment.PaymentRepositoryLegacy
import dbl.play.model.ticket.TicketTransaction
import dbl.play.ui.ticket.order.result.TicketTransactionResultActivity

class TicketPaymentCallback(val presenter: PaymentScope) : DataCallback<Any> {

    // ── onSuccess ─────────────────────────────────────────────────────────────

    override fun onSuccess(data: Any) {
        // The cast throws ClassCastException if the callback delivers any other type.
        val transaction = data as TicketTransaction
        presenter.paymentActivity.setRefreshing(false)

        val invoice = transaction.invoice
        // With a null invoice only the refreshing indicator is cleared.
        if (invoice != null) {
            val isSuccess = invoice.status.id == 3
            val isCancelled = invoice.status.id == 2

            when {
                // Before a redirect has set started, even a status of 3 or 2 falls through to the
                // next branch and shows the payment screen again.
                presenter.started && (isSuccess || isCancelled) -> {
                    // Go to result screen
                    val intent = Intent(presenter.paymentActivity, TicketTransactionResultActivity::class.java)
                    intent.putExtra("ticket_book_number", invoice.invoiceNumber)
                    intent.putExtra("ticket_coin_payment_method", false)
                    presenter.paymentActivity.startActivity(intent)
                    presenter.paymentActivity.finish()
                }

                !presenter.paymentActivity.isFinishing -> {
                    // Load the payment gateway options for the invoice
                    presenter.paymentActivity.paymentPresenter.apply {
                        val invoiceId = transaction.invoice.id
                        paymentActivity.setRefreshing(true)
                        // Refreshing is switched back on for this follow-up request.
                        addRequest(PaymentRepositoryLegacy.paymentGatewayOptions(invoiceId, MultiCallback(0, this)))
                    }

                    // Store transaction for later payment use
                    presenter.paymentActivity.transaction = transaction

                    // Bind ticket display
                    val ticket = transaction.ticket
                    // Shadows the outer invoice by reading the same transaction property.
                    val invoice = transaction.invoice

                    presenter.paymentActivity.matchView.visibility = if (ticket.isMatchTicket) View.VISIBLE else View.GONE
                    presenter.paymentActivity.eventView.visibility = if (!ticket.isMatchTicket) View.VISIBLE else View.GONE

                    if (ticket.isMatchTicket) {
                        presenter.paymentActivity.matchView.bindMatch(
                            ticket.match,
                            ticket.displayedDate,
                            ticket.venue
                        )
                    } else {
                        presenter.paymentActivity.eventView.bindTicket(ticket)
                    }

                    // Start countdown
                    val target = DateFormatUtil
                        .parse(transaction.timeLimit, "yyyy-MM-dd'T'HH:mm:ssZ")
                        .time
                    // Remaining time is target minus now; a limit ten minutes ahead gives 600000
                    // ms, and a limit already passed gives a negative value, passed on unchanged.
                    val now = System.currentTimeMillis()
                    presenter.paymentActivity.countDownView.apply {
                        setAnimationEnabled(false)
                        startCountDown(
                            target - now,
                            SwitchingHandler(1, presenter.paymentActivity)
                        )
                    }

                    // Total amount
                    presenter.paymentActivity.statusText.text =
                        AccountHolder.formatAmount(invoice.totalAmount, AccountHolder.currencyFormat())
                }
            }
        }
    }

    // ── onError ───────────────────────────────────────────────────────────────

    override fun onError(message: String) {
        // Same as onFailure: stop refreshing, then show the message only while the activity is
        // still live.
        presenter.paymentActivity.setRefreshing(false)
        if (!presenter.paymentActivity.isFinishing) {
            z_2.r(presenter.paymentActivity, message)
        }
    }

    // ── onFailure ──────────────────────────────────────────────────────────────

    override fun onFailure(message: String) {
        presenter.paymentActivity.setRefreshing(false)
        if (!presenter.paymentActivity.isFinishing) {
            z_2.r(presenter.paymentActivity, message)
        }
    }
}
